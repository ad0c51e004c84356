/*
 * Robolectric tests of bills, starting from the default book alone. openMainTabs launches the main
 * screen and keeps its bill fragment, which openAdd, record and openRow all need. The add screen
 * is driven through its category grid pages and through AmountKeyListener on its keypad, where
 * KEYCODE_CANCEL confirms the amount. Results are checked on the tab's totals, in the database
 * through stored, which first clears DAO caches, and when logged in, on the server through
 * onServer. After every test the looper is drained so that debounced clicks are re-enabled.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.Screens.await;
import static com.jy.account.Screens.idle;
import static com.jy.account.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;
import com.jy.account.Screens;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.RecycleClassifyPagerBean;
import com.jy.account.ui.fragments.FragmentBill;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.account.ui.ViewPagerAdapter;
import app.database.dao.DatabaseManager;
import app.ui.dialog.RemarkDialog;
import app.update.PreferenceStore;
import app.update.AmountKeyListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bills: recorded from the main tab's add button, opened from a bill tab row to be edited or
 * deleted, listed by type from the bill tab's totals; the bill tab shows the sums.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
    @Rule
    public final Screens screens = new Screens();
    /**
     * app is set in firstRun. main and tab are set only by openMainTabs and stay null in tests
     * that launch a screen directly.
     */
    Context app;
    MainTabActivity main;
    FragmentBill tab;

    @Before
    public void firstRun() {
        app = RuntimeEnvironment.getApplication();
        DatabaseManager.getInstance().createDefaultNoteBook(app);
    }

    /** A debounced click re-enables clicks (a static flag) on the main looper: let it run. */
    @After
    public void settle() {
        idle();
    }

    void openMainTabs() {
        main = screens.launch(MainTabActivity.class);
        // The bill fragment is found by its tag and cast so the test can reach its views and
        // adapters.
        tab = (FragmentBill) main.getSupportFragmentManager().findFragmentByTag("bill");
    }

    @Test
    public void recordExpenseAndIncomeShowsDaySumsAndBalance() {
        openMainTabs();
        AddAccountActivity add = openAdd();
        add.mTvRemark.performClick();
        RemarkDialog remark = (RemarkDialog) ShadowDialog.getLatestDialog();
        // The remark has surrounding spaces; the stored note is the trimmed 午饭.
        remark.editText.setText(" 午饭 ");
        remark.editText.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Cell 2 of the first page is the 购物 category, as the assertions below show.
        pick(add, 2);
        type(add, "12.5");
        // Runs the add screen's finish and the tab refresh before the income bill is recorded.
        idle();
        record(2, 0, "100");

        // Rows come back in insertion order, so the expense is first and the income second.
        List<AccountModel> bills = stored();
        assertEquals(2, bills.size());
        assertEquals("购物", bills.get(0).getDetailType());
        assertEquals("午饭", bills.get(0).getNote());
        assertEquals(100003, bills.get(0).getPicRes());
        assertEquals(12.5f, bills.get(0).getCount(), 0);
        assertEquals("薪资", bills.get(1).getDetailType());
        assertEquals(2, bills.get(1).getOutIntype());
        assertEquals("12.50", text(tab.mTvExpend));
        assertEquals("100.00", text(tab.mTvIncome));
        // The balance is income minus expense: 100 - 12.5 = 87.50.
        assertEquals("87.50", text(tab.mTvBudgetMonth));
        View header = dayHeader();
        assertEquals("支出：12.50", text(header.findViewById(R.id.tv_sticky_expend)));
        assertEquals("收入：100.00", text(header.findViewById(R.id.tv_sticky_income)));
    }

    @Test
    public void emptyAmountIsRefused() {
        AddAccountActivity add = screens.launch(AddAccountActivity.class);
        // Confirming with no digits keyed does nothing: the screen stays open and no bill is
        // stored.
        keys(add).onKey(Keyboard.KEYCODE_CANCEL, null);
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void billDatedLastMonthShowsUnderThePreviousMonth() {
        openMainTabs();
        AddAccountActivity add = openAdd();
        add.mTvCalendar.performClick();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // The date dialog's pickers are collected depth-first, which here gives year, month and
        // day in that order.
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        wheels.get(0).setValue(lastMonth.get(Calendar.YEAR));
        wheels.get(1).setValue(lastMonth.get(Calendar.MONTH));
        // Day 1 exists in every month, so setting the day never fails whatever the current date.
        wheels.get(2).setValue(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        type(add, "30");
        idle();

        // The tab shows the current month, where this bill does not fall. Moving one month back
        // shows the 30 expense and a -30.00 balance, and moving forward again shows the dash.
        assertEquals("——", text(tab.mTvExpend));
        tab.mLlTitleLeft.performClick();
        idle();
        assertEquals("30.00", text(tab.mTvExpend));
        assertEquals("-30.00", text(tab.mTvBudgetMonth));
        tab.mLlTitleRight.performClick();
        assertEquals("——", text(tab.mTvExpend));
    }

    @Test
    public void editFromABillRow() {
        openMainTabs();
        record(1, 0, "12.5");
        BillItemEditActivity item = openRow(0);
        item.findViewById(R.id.btn_account_edit).performClick();
        AddAccountActivity edit = screens.launchNext(item);
        // The edit screen opens with the bill's amount prefilled.
        assertEquals("12.5", text(edit.mEtCount));
        // Key code 57421 is sent before typing; afterwards, typing 20 stores 20 rather than
        // extending 12.5.
        keys(edit).onKey(57421, null);
        pick(edit, 1);
        type(edit, "20");

        List<AccountModel> bills = stored();
        assertEquals(1, bills.size());
        assertEquals(20f, bills.get(0).getCount(), 0);
        assertEquals("出行", bills.get(0).getDetailType());
        // The item screen still open underneath shows the new amount with one decimal, and the tab
        // shows it with two.
        assertEquals("20.0", text(item.bill_money));
        assertEquals("20.00", text(tab.mTvExpend));
    }

    @Test
    public void editKeepsTheBillsHiddenCategoryUntilACellIsTapped() {
        openMainTabs();
        AddAccountActivity add = openAdd();
        // Pages hold 12 cells, so index 24 is page 24 / 12 = 2, cell 24 % 12 = 0.
        int study = 24;
        assertEquals("学习", add.categories.get(study).getName());
        page(add, study / 12).performItemClick(null, study % 12, study % 12);
        type(add, "30");
        BillItemEditActivity item = openRow(0);
        item.findViewById(R.id.btn_account_edit).performClick();
        AddAccountActivity edit = screens.launchNext(item);
        // The edit screen's settings cell: 学习 moves to the hidden categories.
        int last = edit.categories.size() - 1;
        page(edit, last / 12).performItemClick(null, last % 12, last % 12);
        AddSortActivity sort = screens.launchNext(edit);
        // A long click and then a click on the row moves it out of the shown list. Back then asks
        // whether to save, and the test confirms.
        row(sort.mRvSort, study + 1).performLongClick();
        row(sort.mRvSort, study + 1).performClick();
        sort.onBackPressed();
        confirm();
        // onRestart is called directly so the edit screen reloads its categories, as it would when
        // returning to the foreground.
        edit.onRestart();
        // The bill's category is still shown even though it is now hidden, and saving keeps 学习.
        assertEquals("学习", text(edit.tvClassifyName));
        keys(edit).onKey(57421, null);
        type(edit, "40");
        assertEquals("学习", stored().get(0).getDetailType());
        assertEquals(40f, stored().get(0).getCount(), 0);

        item.findViewById(R.id.btn_account_edit).performClick();
        edit = screens.launchNext(item);
        // Tapping cell 0 replaces the hidden category, so confirming stores 餐饮.
        pick(edit, 0);
        keys(edit).onKey(Keyboard.KEYCODE_CANCEL, null);
        assertEquals("餐饮", stored().get(0).getDetailType());
    }

    @Test
    public void deleteFromABillRowAfterConfirm() {
        openMainTabs();
        record(1, 0, "12.5");
        BillItemEditActivity item = openRow(0);
        // Delete asks first. After confirming, the item screen closes, the bill is gone, and the
        // tab shows the dash.
        item.findViewById(R.id.btn_account_delete).performClick();
        confirm();
        assertTrue(item.isFinishing());
        assertTrue(stored().isEmpty());
        assertEquals("——", text(tab.mTvExpend));
    }

    @Test
    public void loggedInRecordEditAndDeleteReachTheServer() throws Exception {
        String token = Screens.logIn(app);
        openMainTabs();
        record(1, 0, "12.5");
        // When logged in, the bill's service id arrives after the server replies, so the test
        // waits before comparing ids.
        await(() -> stored().size() == 1);
        assertEquals(12.5f, onServer(token).get(0).getCount(), 0);
        assertEquals(onServer(token).get(0).getId(), stored().get(0).getServiceId());
        assertEquals("12.50", text(tab.mTvExpend));

        BillItemEditActivity item = openRow(0);
        item.findViewById(R.id.btn_account_edit).performClick();
        AddAccountActivity edit = screens.launchNext(item);
        keys(edit).onKey(57421, null);
        type(edit, "8");
        // The update reaches the database only after the server round trip, so the test waits
        // until the stored count is 8.
        await(() -> stored().get(0).getCount() == 8f);
        assertEquals(8f, onServer(token).get(0).getCount(), 0);

        item.findViewById(R.id.btn_account_delete).performClick();
        confirm();
        await(() -> stored().isEmpty());
        assertTrue(onServer(token).isEmpty());
    }

    @Test
    public void totalsOpenTheTypesListWhereARowIsDeleted() {
        openMainTabs();
        record(1, 0, "10");
        record(1, 1, "5");
        record(2, 0, "100");
        // The expense total opens the detail list, which starts on expenses and holds the two
        // expense bills.
        tab.getView().findViewById(R.id.ll_expend_detail).performClick();
        BillDetailActivity detail = screens.launchNext(main);
        assertEquals(2, detail.mBills.size());
        assertTrue(detail.mRbExpend.isChecked());

        // Income shows one bill. Its row delete needs no confirm and leaves the two expenses, so
        // income becomes 0.00 and the balance 0 - 15 = -15.00.
        detail.mRbIncome.setChecked(true);
        assertEquals(1, detail.mBills.size());
        row(detail.mUltimateRecyclerView, 0).findViewById(R.id.ll_delete).performClick();
        idle();
        assertEquals(0, detail.mBills.size());
        assertEquals(2, stored().size());
        assertEquals("0.00", text(tab.mTvIncome));
        assertEquals("-15.00", text(tab.mTvBudgetMonth));
    }

    @Test
    public void loggedInTwoRowsDeletedBeforeTheServerAnswersBothGo() throws Exception {
        String token = Screens.logIn(app);
        openMainTabs();
        record(1, 0, "10");
        record(1, 1, "5");
        // The test waits until both bills have a non-zero service id, so each delete has a server
        // id to send.
        await(() -> stored().size() == 2 && stored().stream().allMatch(bill -> bill.getServiceId() != 0));
        tab.getView().findViewById(R.id.ll_expend_detail).performClick();
        BillDetailActivity detail = screens.launchNext(main);
        View first = row(detail.mUltimateRecyclerView, 0).findViewById(R.id.ll_delete);
        View second = row(detail.mUltimateRecyclerView, 1).findViewById(R.id.ll_delete);
        // Both rows are deleted before any reply arrives. Both must still disappear locally and on
        // the server.
        first.performClick();
        second.performClick();
        await(() -> detail.mBills.isEmpty());
        assertTrue(stored().isEmpty());
        assertTrue(onServer(token).isEmpty());
    }

    @Test
    public void detailListPagesWithoutRepeats() {
        // Counts run from 1 to 25 and times go back one second per bill. Bill 1 is therefore the
        // newest, and the list shows it first.
        for (int i = 0; i < 25; i++) {
            AccountModel bill = new AccountModel();
            bill.setCount(i + 1);
            bill.setOutIntype(1);
            bill.setDetailType("餐饮");
            bill.setPicRes(100001);
            bill.setTime(new Date(System.currentTimeMillis() - i * 1000L));
            bill.setAccountBookId(PreferenceStore.getUserBookId(app));
            DatabaseManager.getInstance().getAccountDao().insert(bill);
        }
        BillDetailActivity detail = screens.launch(BillDetailActivity.class);
        // The first load stops at 20 rows.
        assertEquals(20, detail.mBills.size());
        // Scrolled to the last row, the list asks for more.
        recycler(detail.mUltimateRecyclerView).scrollToPosition(19);
        // An exact measure and layout makes the recycler lay out around position 19. This triggers
        // the load of the remaining 5 rows without adding duplicate ids.
        detail.mUltimateRecyclerView.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        detail.mUltimateRecyclerView.layout(0, 0, 1080, 1920);
        assertEquals(25, detail.mBills.size());
        assertEquals(25, detail.mBills.stream().map(AccountModel::getId).distinct().count());
        assertEquals(1f, detail.mBills.get(0).getCount(), 0);
    }

    @Test
    public void ownCategoryMadeInTheSettingsJoinsTheAddGrid() {
        openMainTabs();
        AddAccountActivity add = openAdd();
        int last = add.categories.size() - 1;
        page(add, last / 12).performItemClick(null, last % 12, last % 12);
        AddSortActivity sort = screens.launchNext(add);
        // The last row of the sort list opens the screen for defining an own category.
        int own = sort.adapter.getItemCount() - 1;
        row(sort.mRvSort, own).performClick();
        AddUserDefineActivity define = screens.launchNext(sort);
        // Icon row 3 and the name 咖啡 are chosen. The toolbar's setting text saves the category and
        // closes the screen.
        row(define.mRvClassify, 3).performClick();
        define.mEtClassifyName.setText("咖啡");
        define.mToolbar.settingText.performClick();
        assertTrue(define.isFinishing());
        assertEquals("咖啡", sort.adapter.getOtherList().get(0).getName());

        // The own row is tapped again before leaving. Back then asks to save, and the test
        // confirms.
        row(sort.mRvSort, own).performClick();
        sort.onBackPressed();
        confirm();
        assertTrue(sort.isFinishing());
        // Back on the add screen, whose grid now ends with the own category and the settings cell.
        add.onRestart();
        // The grid now ends with the own category, then the settings cell, so the own category
        // sits at size minus 2.
        RecycleClassifyPagerBean mine = add.categories.get(add.categories.size() - 2);
        assertEquals("咖啡", mine.getName());
        assertEquals(100004, mine.getIconRes());
        // The grid grew by one, so the cell at the old settings index now holds 咖啡.
        page(add, last / 12).performItemClick(null, last % 12, last % 12);
        assertEquals("咖啡", text(add.tvClassifyName));
    }

    /** Records a bill of the type with the category cell of the first page and the keyed amount. */
    void record(int type, int cell, String amount) {
        AddAccountActivity add = openAdd();
        (type == 1 ? add.mRbExpend : add.mRbIncome).setChecked(true);
        pick(add, cell);
        type(add, amount);
        // A confirmed amount closes the add screen.
        assertTrue(add.isFinishing());
        idle();
    }

    AddAccountActivity openAdd() {
        main.findViewById(R.id.iv_add_bill).performClick();
        return screens.launchNext(main);
    }

    static GridView page(AddAccountActivity add, int page) {
        // Each page the classify pager shows is a GridView from the adapter's pages list.
        return (GridView) ((ViewPagerAdapter) add.mVpClassify.getAdapter()).pages.get(page);
    }

    static void pick(AddAccountActivity add, int cell) {
        // Only first-page cells are reached. The cell is passed as both the position and the id.
        page(add, 0).performItemClick(null, cell, cell);
    }

    static AmountKeyListener keys(AddAccountActivity add) {
        // Builds a new listener over the screen's keyboard for each key that is sent.
        return new AmountKeyListener(AddAccountActivity.getKeyboard(add));
    }

    /** Types the amount on the keypad and confirms it. */
    static void type(AddAccountActivity add, String amount) {
        // Each character is sent as its char code, and KEYCODE_CANCEL then confirms the amount.
        for (char c : amount.toCharArray()) {
            keys(add).onKey(c, null);
        }
        keys(add).onKey(Keyboard.KEYCODE_CANCEL, null);
    }

    BillItemEditActivity openRow(int position) {
        row(tab.mUltimateRecyclerView, position).performClick();
        return screens.launchNext(main);
    }

    View dayHeader() {
        // Fetching row 0 makes the list lay out and bind, so the sticky header for the first day
        // exists before it is read.
        row(tab.mUltimateRecyclerView, 0);
        return tab.mWrapperAdapter.headers.valueAt(0).itemView;
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static RecyclerView recycler(View view) {
        // Searches depth-first and returns the first RecyclerView found, or null, so the wrapping
        // list view can be scrolled directly.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        // Collects every picker in depth-first order into found and returns that same list.
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The bills in the database (not greenDAO's cached objects, which the screens share here). */
    static List<AccountModel> stored() {
        // Clearing the caches makes the rows read fresh values written by other screens' DAO
        // calls.
        DatabaseManager.getInstance().daoSession.clearDaoCaches();
        return DatabaseManager.getInstance().getAccountDao().queryBuilder().list();
    }

    static List<BillBean> onServer(String token) throws Exception {
        // Blocks until the first response arrives and returns its data.
        return Screens.api().queryAllBills(token).toBlocking().first().getData();
    }

    static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((android.widget.TextView) view).getText().toString();
    }
}
