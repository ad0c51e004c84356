/*
 * Drives each presenter against a local server started by ApiServerStandIn, whose address is
 * passed in through the app.server.url system property. A single Views object implements every
 * view interface and keeps only the last callback's name and data. await runs the main looper
 * until a callback lands, checks its name, and clears it. Each step therefore issues one request
 * and awaits its answer before the next, since a second answer would overwrite the first. signIn
 * runs the SMS login and returns the user, whose token the other tests pass along.
 */
package app.account.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.BudgetBean;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.body.BillRequestBody;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;
import com.jy.account.entity.UserEntity;

import java.util.Base64;
import java.util.List;

import app.account.view.AccountBookView;
import app.account.view.ActionView;
import app.account.view.BillBatchView;
import app.account.view.BillListView;
import app.account.view.BillView;
import app.account.view.BudgetView;
import app.account.view.KaptchaView;
import app.account.view.LoginView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServerStandIn;

/**
 * Each presenter's calls go through the remote classes and Retrofit to the server stand-in, and the
 * answer comes back through the observers to the view callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetworkJobsTest.TestApp.class)
public class NetworkJobsTest {

    /** Sets the instance ApiClient reads; the database and SDK setup are not needed here. */
    public static class TestApp extends AccountApplication {
        @Override
        public void onCreate() {
            instance = this;
        }
    }

    /**
     * One recorder is shared by every presenter in a test, so only one request may be waiting for
     * an answer at a time.
     */
    final Views view = new Views();
    String phone;

    @Before
    public void startServer() throws Exception {
        // Starts the server before each test and sets the property before any presenter is built.
        System.setProperty("app.server.url", ApiServerStandIn.start());
        // The clock value is masked to 26 bits, so 10000000 plus it stays between 10000000 and
        // 77108863, always eight digits; that gives an eleven-digit number starting with 139 that
        // varies between runs.
        phone = "139" + (10000000 + (System.nanoTime() & 0x3ffffff));
    }

    @Test
    public void loginWithSmsCode() throws Exception {
        UserEntity user = signIn();
        assertEquals(phone, user.getPhone());
        // A phone that has just signed in has no data on the server yet.
        assertFalse(user.isHasData());
        assertTrue(user.getToken().length() > 0);
    }

    @Test
    public void wrongSmsCodeFails() throws Exception {
        LoginPresenter login = new LoginPresenter(view);
        // The verification code is requested first so the server holds an SMS code for this phone;
        // the phone is sent Base64-encoded, as login also expects.
        login.requestKaptcha(encoded(phone));
        await("onKaptchaLoaded");
        LoginRequestBody body = new LoginRequestBody();
        body.setPhone(encoded(phone));
        // The leading "x" turns the server's real code into a wrong one while keeping the rest of
        // the request valid.
        body.setCode("x" + ApiServerStandIn.smsCode(phone));
        login.login(body);
        // A refused login is reported through onResult with a non-zero code rather than through
        // onUserLoaded.
        assertNotEquals(0, ((Result) await("onResult")).getCode());
    }

    @Test
    public void accountBooks() throws Exception {
        String token = signIn().getToken();
        AccountBookPresenter books = new AccountBookPresenter(view);
        books.addAccountBook(token, "日常记账");
        // The server id returned by the add is the one that rename and delete are given.
        long id = ((AccountBookResponse) await("onAccountBookAdded")).getId();
        books.renameAccountBook(token, "旅行", id);
        assertEquals("旅行", ((AccountBookResponse) await("onAccountBookRenamed")).getName());
        books.loadNoteBooks(token);
        List<NoteBookServiceBean> list = (List<NoteBookServiceBean>) await("onNoteBooksLoaded");
        assertEquals(id, list.get(0).getId());
        books.deleteAccountBook(token, id);
        await("onAccountBookDeleted");
        books.loadNoteBooks(token);
        // The list is empty after the delete, so the new user owned no book other than the one
        // this test added.
        assertTrue(((List<?>) await("onNoteBooksLoaded")).isEmpty());
    }

    @Test
    public void bills() throws Exception {
        String token = signIn().getToken();
        BillPresenter add = new BillPresenter(view);
        add.addBill(token, bill(1, 30f, 1000));
        long expense = ((BillBean) await("onBillAdded")).getId();
        add.addBill(token, bill(2, 100f, 2000));
        await("onBillAdded");
        // Asks for outIntype 2 within times 0 to 5000: both bills fall in that range, so getting a
        // single bill of 100 shows that the type filter works.
        new BillRangePresenter(view).loadBillsInRange(token, 0, 5000, 2, null, null, null);
        List<BillBean> income = (List<BillBean>) await("onBillsLoaded");
        assertEquals(1, income.size());
        assertEquals(100f, income.get(0).getCount(), 0);
        // Deletes the type 1 bill of 30, so one bill is left when the account's bills are listed.
        new BillDeletePresenter(view).deleteBill(token, expense);
        await("onSuccess");
        new BillListPresenter(view).loadBillsByAccount(token);
        assertEquals(1, ((List<?>) await("onBillsReceived")).size());
    }

    @Test
    public void budget() throws Exception {
        String token = signIn().getToken();
        BudgetPresenter budget = new BudgetPresenter(view);
        budget.setBudget(token, 1500f);
        await("onBudgetSaved");
        budget.loadBudget(token);
        assertEquals(1500f, ((BudgetBean) await("onBudgetLoaded")).getMoney(), 0);
        budget.clearBudget(token);
        // Clearing the budget answers with a budget whose money is 0.
        assertEquals(0f, ((BudgetBean) await("onBudgetDeleted")).getMoney(), 0);
    }

    @Test
    public void cancelledAccountsTokenFails() throws Exception {
        String token = signIn().getToken();
        // After the account is cancelled, the same token is refused by an ordinary request, which
        // the test sees as a non-zero result code.
        new KaptchaPresenter(view).cancelAccount(token);
        await("onAccountCancelled");
        new BudgetPresenter(view).loadBudget(token);
        assertNotEquals(0, ((Result) await("onResult")).getCode());
    }

    UserEntity signIn() throws Exception {
        LoginPresenter login = new LoginPresenter(view);
        login.requestKaptcha(encoded(phone));
        await("onKaptchaLoaded");
        LoginRequestBody body = new LoginRequestBody();
        body.setPhone(encoded(phone));
        body.setCode(ApiServerStandIn.smsCode(phone));
        login.login(body);
        return (UserEntity) await("onUserLoaded");
    }

    static String encoded(String phone) {
        // Encodes the phone's bytes in the platform charset; digits give the same bytes in any
        // common charset.
        return Base64.getEncoder().encodeToString(phone.getBytes());
    }

    static BillRequestBody bill(int outIntype, float count, long time) {
        BillRequestBody body = new BillRequestBody();
        body.setOutIntype(outIntype);
        body.setCount(count);
        body.setTime(time);
        return body;
    }

    /** Runs the main looper until a view callback arrives, checks its name and returns its data. */
    Object await(String callback) throws InterruptedException {
        // Up to 1000 rounds of a 10 ms sleep plus idling the main looper, about ten seconds;
        // idling runs the callbacks that the network replies post to the main thread.
        for (int i = 0; i < 1000 && view.called == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The data is the failure message, so a wrong callback shows what arrived; a timeout fails
        // here too, because called is still null.
        assertEquals(String.valueOf(view.data), callback, view.called);
        // Cleared so the next await waits for a new callback instead of returning this one again.
        view.called = null;
        return view.data;
    }

    static class Views implements LoginView, AccountBookView, BillView, BillBatchView, BillListView, BudgetView,
            KaptchaView, ActionView {
        String called;
        Object data;

        void got(String callback, Object value) {
            // Each callback overwrites the last; nothing is queued.
            called = callback;
            data = value;
        }

        public void onResult(Result result) { got("onResult", result); }
        /**
         * Loading callbacks are not recorded, so they never count as an answer.
         */
        public void showLoading() { }
        public void hideLoading() { }
        public void onKaptchaLoaded(KaptchaEntity data) { got("onKaptchaLoaded", data); }
        public void onUserLoaded(UserEntity data) { got("onUserLoaded", data); }
        public void onAccountBookAdded(AccountBookResponse data) { got("onAccountBookAdded", data); }
        public void onNoteBooksLoaded(List<NoteBookServiceBean> data) { got("onNoteBooksLoaded", data); }
        public void onAccountBookDeleted(AccountBookResponse data) { got("onAccountBookDeleted", data); }
        public void onAccountBookRenamed(AccountBookResponse data) { got("onAccountBookRenamed", data); }
        public void onBillAdded(BillBean data) { got("onBillAdded", data); }
        public void onBillSaved(BillBean data) { got("onBillSaved", data); }
        public void onBillsReceived(List<BillBean> data) { got("onBillsReceived", data); }
        public void onBillsLoaded(List<BillBean> data) { got("onBillsLoaded", data); }
        public void onBudgetDeleted(BudgetBean data) { got("onBudgetDeleted", data); }
        public void onBudgetSaved(BudgetBean data) { got("onBudgetSaved", data); }
        public void onBudgetLoaded(BudgetBean data) { got("onBudgetLoaded", data); }
        public void onAccountCancelled(KaptchaEntity data) { got("onAccountCancelled", data); }
        public void onSuccess() { got("onSuccess", null); }
    }
}
