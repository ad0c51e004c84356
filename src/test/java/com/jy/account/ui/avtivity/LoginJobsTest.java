/*
 * Tests the account jobs from their screens: phone and WeChat login, downloading the user's server
 * data on login, logout, cancelling the account and clearing the cache. Before each test a fresh
 * ApiServerStandIn is started and the preference store is reset. Helpers build users on the server
 * with serverSignIn or only on the device with logInLocally, open the center tab and confirm its
 * dialogs. The static helpers are reused by GestureJobsTest. Server answers arrive on other
 * threads, so results are read through await, which keeps running the main looper until a
 * condition holds.
 */
package com.jy.account.ui.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.body.BillRequestBody;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;
import com.jy.account.ui.fragments.FragmentCenter;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.dao.DatabaseManager;
import app.net.ApiClient;
import app.net.BillApi;
import app.ui.BroadcastActions;
import app.update.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerStandIn;

/**
 * Login, sync, logout, cancel account and clear cache, each run from its screen against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    Application app;

    /**
     * Each test gets its own server address through the app.server.url property; the cached
     * preference store is dropped so it rereads for this test.
     */
    @Before
    public void startServer() throws Exception {
        System.setProperty("app.server.url", ApiServerStandIn.start());
        PreferenceStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        openDebounce();
    }

    @Test
    public void phoneLoginWithSmsCode() {
        // The phone login is reached from the chooser's "more login ways" dialog, and
        // LoginActivity is built from the intent the chooser started.
        LoginModelActivity chooser = Robolectric.setupActivity(LoginModelActivity.class);
        chooser.findViewById(R.id.tv_more_login_model).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_phone).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        // The agreement box is ticked first so the login steps can run.
        login.cb_agree.setChecked(true);
        login.etPhone.setText("12345678901");
        click(login.btnVerfy);
        // A number beginning with 12 is refused before any code is requested.
        assertEquals("手机号输入错误，请重新输入", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        login.etPhone.setText(phone);
        click(login.btnVerfy);
        await(() -> ApiServerStandIn.smsCode(phone) != null);
        // The "x" prefix makes the code wrong while the phone and its sent code stay valid.
        login.etCode.setText("x" + ApiServerStandIn.smsCode(phone));
        click(login.findViewById(R.id.btn_login));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login stores no token and closes the progress dialog.
        assertEquals("", PreferenceStore.getUserInfo(app));
        assertFalse(login.progressDialog.isShowing());

        // The retry runs with lastRequestTime at 0, the value it had before the first request.
        login.lastRequestTime = 0;
        login.etCode.setText(ApiServerStandIn.smsCode(phone));
        click(login.findViewById(R.id.btn_login));
        await(login::isFinishing);
        assertEquals(phone, PreferenceStore.getUserName(app));
        assertNotEquals("", PreferenceStore.getUserInfo(app));
        // The first login creates the default book and makes it the selected one.
        List<NoteBookModel> books = DatabaseManager.getInstance().queryNoteBooks(app);
        assertEquals("日常记账", books.get(0).getName());
        assertEquals((long) books.get(0).getId(), PreferenceStore.getUserBookId(app));
        // Finishing the login also finishes the chooser that started it.
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void loginDownloadsTheUsersBillsAndBooks() {
        String phone = newPhone();
        BillApi api = ApiClient.createApi();
        String token = serverSignIn(api, phone);
        // The book and bill exist only on the server before login; the bill's time is in seconds.
        long bookId = api.addAccountBook(token, "旅行").toBlocking().first().getData().getId();
        BillRequestBody bill = new BillRequestBody();
        bill.setCount(25f);
        bill.setOutIntype(1);
        bill.setTime(1600000000L);
        bill.setAccountbookID(bookId);
        api.addBill(token, bill).toBlocking().first();

        logInWithSmsCode(phone);

        List<NoteBookModel> books = DatabaseManager.getInstance().getNoteBookDao().queryBuilder()
                .where(NoteBookModelDao.Properties.Phone.eq(phone)).list();
        assertEquals("旅行", books.get(0).getName());
        List<AccountModel> bills = DatabaseManager.getInstance().getAccountDao().queryBuilder()
                .where(AccountModelDao.Properties.Phone.eq(phone)).list();
        assertEquals(1, bills.size());
        assertEquals(25f, bills.get(0).getCount(), 0);
        // The downloaded time is stored in milliseconds: 1600000000 s becomes 1600000000000 ms.
        assertEquals(1600000000000L, bills.get(0).getTime().getTime());
        // The bill points at the local id of the downloaded book.
        assertEquals((long) books.get(0).getId(), bills.get(0).getAccountBookId());
    }

    @Test
    public void loggingInAgainAfterLogoutFinishes() {
        String phone = newPhone();
        logInWithSmsCode(phone);
        // The center tab stays open across logout and the next login, so its views must refresh
        // without relaunching.
        FragmentCenter center = centerTab();
        center.btnExit.performClick();
        confirm();
        logInWithSmsCode(phone);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, center.tv_user_name.getText().toString());
        // A second login for the same phone adds no second book, and its only book is selected
        // again.
        assertEquals(1, booksOf(phone).size());
        assertEquals((long) booksOf(phone).get(0).getId(), PreferenceStore.getUserBookId(app));
    }

    @Test
    public void wechatLoginNeedsTheSignInIdentity() {
        LoginModelActivity chooser = Robolectric.setupActivity(LoginModelActivity.class);
        // Without the wechat.identity property the login stops with an "install WeChat" toast and
        // stores no token.
        click(chooser.findViewById(R.id.btn_login));
        assertEquals("请您先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceStore.getUserInfo(app));

        String openid = "o" + System.nanoTime();
        // The property supplies the sign-in identity as key=value pairs separated by semicolons;
        // it is cleared in finally so later tests start without it.
        System.setProperty("wechat.identity", "openid=" + openid + ";screen_name=Li;profile_image_url=http://localhost/a.png");
        try {
            click(chooser.findViewById(R.id.btn_login));
            await(chooser::isFinishing);
        } finally {
            System.clearProperty("wechat.identity");
        }
        assertEquals(openid, PreferenceStore.getUserName(app));
        // A WeChat login is stored as login type 2, with the openid as user name and the screen
        // name kept.
        assertEquals(2, PreferenceStore.getLoginType(app));
        assertEquals("Li", PreferenceStore.getWechatName(app));
        assertEquals("日常记账", DatabaseManager.getInstance().queryNoteBooks(app).get(0).getName());
    }

    @Test
    public void logoutKeepsTheUsersRowsAndPicksALocalBook() {
        String phone = newPhone();
        // Logs in only on the device, so logout needs no server call.
        logInLocally("token", phone);
        FragmentCenter center = centerTab();
        center.btnExit.performClick();
        confirm();
        assertEquals("", PreferenceStore.getUserInfo(app));
        assertEquals("登录/注册", center.tv_user_name.getText().toString());
        assertEquals(View.GONE, center.btnExit.getVisibility());
        // Logout keeps the user's own book row and switches the selection to the first book the
        // device lists when logged out.
        assertEquals(1, booksOf(phone).size());
        NoteBookModel local = DatabaseManager.getInstance().queryNoteBooks(app).get(0);
        assertEquals((long) local.getId(), PreferenceStore.getUserBookId(app));
    }

    @Test
    public void cancelAccountDeletesTheUsersRowsAndLogsOut() {
        String phone = newPhone();
        BillApi api = ApiClient.createApi();
        // A real server account is needed because cancelling is sent to the server with this
        // token.
        String token = serverSignIn(api, phone);
        logInLocally(token, phone);
        FragmentCenter center = centerTab();
        center.rl_cancel.performClick();
        confirm();
        // Cancelling is answered asynchronously; an emptied token means it has completed.
        await(() -> PreferenceStore.getUserInfo(app).isEmpty());
        assertEquals(0, booksOf(phone).size());
        assertEquals(View.GONE, center.rl_cancel.getVisibility());
        // A nonzero result code shows the server no longer accepts the old token.
        assertNotEquals(0, api.getBudget(token).toBlocking().first().getResult().getCode());
    }

    @Test
    public void clearCacheDeletesTheBillsAndTheBudget() {
        AccountModel bill = new AccountModel();
        bill.setCount(9f);
        bill.setOutIntype(1);
        bill.setTime(new java.util.Date());
        DatabaseManager.getInstance().getAccountDao().insert(bill);
        // Puts a bill and a 500 budget in place so both can be seen cleared.
        PreferenceStore.getInstance(app).getPreferences().putFloat(BroadcastActions.budgetAction, 500f);
        FragmentCenter center = centerTab();
        center.getView().findViewById(R.id.rl_clear).performClick();
        confirm();
        assertEquals(0, DatabaseManager.getInstance().getAccountDao().queryBuilder().count());
        // The default of 1 shows the key was written with 0.
        assertEquals(0f, PreferenceStore.getInstance(app).getPreferences().getFloat(BroadcastActions.budgetAction, 1f), 0);
        // The center tab's expense total is refreshed to 0.00 after the clear.
        assertEquals("0.00", center.tv_expend.getText().toString());
    }

    /** Signs in from the login screen with the SMS code the server sent for this request. */
    static void logInWithSmsCode(String phone) {
        // Requests a real code from the server and types it in, so the login goes through the same
        // server checks as a user's would.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.cb_agree.setChecked(true);
        login.etPhone.setText(phone);
        click(login.btnVerfy);
        // The sent toast shows the server has made the code; reading smsCode before that could
        // give null.
        await(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        login.etCode.setText(ApiServerStandIn.smsCode(phone));
        click(login.findViewById(R.id.btn_login));
        await(login::isFinishing);
    }

    /** A signed-in user with one book of their own on this device. */
    void logInLocally(String token, String phone) {
        // Any token string will do here; no server call is made to check it.
        PreferenceStore.setUserInfo(app, token);
        PreferenceStore.setUserName(app, phone);
        DatabaseManager.getInstance().createDefaultNoteBook(app);
    }

    /**
     * Opens the main tabs on the center page and returns its fragment.
     */
    FragmentCenter centerTab() {
        MainTabActivity main = Robolectric.setupActivity(MainTabActivity.class);
        main.mTabHost.setCurrentTabByTag("center");
        // Switching tabs commits the fragment through the main looper; idling first is what makes
        // the tag lookup find it.
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentCenter) main.getSupportFragmentManager().findFragmentByTag("center");
    }

    static void confirm() {
        // Assumes the latest dialog is an AlertDialog; it presses its positive button and runs the
        // work that follows on the main thread.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<NoteBookModel> booksOf(String phone) {
        // All books whose phone column is this number, whoever is logged in.
        return DatabaseManager.getInstance().getNoteBookDao().queryBuilder()
                .where(NoteBookModelDao.Properties.Phone.eq(phone)).list();
    }

    static String serverSignIn(BillApi api, String phone) {
        // The server takes the phone Base64-encoded for both the code request and the login, while
        // ApiServerStandIn.smsCode is keyed by the plain number.
        String sent = Base64.getEncoder().encodeToString(phone.getBytes());
        api.sendSmsCode(sent).toBlocking().first();
        LoginRequestBody body = new LoginRequestBody();
        body.setPhone(sent);
        body.setCode(ApiServerStandIn.smsCode(phone));
        // Returns the server's token without touching the app's preferences.
        return api.login(body).toBlocking().first().getData().getToken();
    }

    static String newPhone() {
        // The mask keeps the offset between 0 and 67108863, so the suffix runs from 10000000 to
        // 77108863: always 8 digits, making an 11-digit number such as 13910000000. nanoTime makes
        // repeats between tests unlikely.
        return "139" + (10000000 + (System.nanoTime() & 0x3ffffff));
    }

    /**
     * ButterKnife's click debounce reopens through a message on the main looper; a test that ends
     * before it runs leaves every debounced click of later tests swallowed.
     */
    static void openDebounce() throws Exception {
        // The flag is a private static field, so it is set on null through reflection.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Clicks, then lets the debounce and the main thread settle. */
    static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever it queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the server's answers have been handled. */
    static void await(BooleanSupplier done) {
        // Tries up to 1000 times with 10 ms sleeps, about 10 s, idling the main looper each time
        // so answers posted from other threads are handled.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails when the condition still does not hold after the last try.
        assertTrue(done.getAsBoolean());
    }
}
