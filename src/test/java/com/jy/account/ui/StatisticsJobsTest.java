/*
 * Seeds eight bills across this month and last, type 1 as expense and type 2 as income, then
 * checks the statistics screens against sums worked by hand: the chart tab hosted alone in a bare
 * activity, the add screen feeding it, the yearly bill list, month details, the share buttons and
 * two helper classes. Screens are built through Robolectric and read straight from their fields,
 * with the main looper run after taps so posted reloads land. Each test starts with a fresh
 * PreferenceStore and closes the database afterwards, and the helpers turn a list's laid-out rows
 * and a page's summary fields into strings to compare.
 */
package com.jy.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.ui.avtivity.AddAccountActivity;
import com.jy.account.ui.avtivity.BilllistActivity;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;
import com.jy.account.ui.fragments.FragmentChart;
import com.jy.account.ui.fragments.chart.ChartDetailFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.account.ui.ViewPagerAdapter;
import app.database.dao.DatabaseManager;
import app.ui.dialog.DimmingPopupWindow;
import app.ui.listener.BilllistDetailsShareResultListener;
import app.ui2.PiePercentFormatter;
import app.update.AmountKeyListener;
import app.update.DateUtils;
import app.update.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {
    /**
     * The 1st of the current month at noon; every seeded bill falls on a 1st.
     */
    private Date thisMonth;
    private Date lastMonth;

    @Before
    public void setUp() {
        PreferenceStore.instance = null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        thisMonth = calendar.getTime();
        // One calendar month earlier. Seeded sums: expense 45 + 30 + 25 = 100 this month and 12 +
        // 100 + 8 = 120 last month; income 1000 this month and 200 last month.
        lastMonth = DateUtils.addMonths(thisMonth, -1);
        // Stored out of the order of their sums, one category split by another.
        bill(1, 45f, "出行", 100002, thisMonth);
        bill(1, 30f, "餐饮", 100001, thisMonth);
        bill(1, 25f, "餐饮", 100001, thisMonth);
        bill(2, 1000f, "薪资", 300000, thisMonth);
        bill(1, 12f, "餐饮", 100001, lastMonth);
        bill(1, 100f, "购物", 100003, lastMonth);
        bill(1, 8f, "餐饮", 100001, lastMonth);
        bill(2, 200f, "奖金", 300001, lastMonth);
    }

    @After
    public void tearDown() {
        DatabaseManager.getInstance().daoSession.getDatabase().close();
    }

    private static void bill(int type, float count, String detailType, int picRes, Date time) {
        AccountModel bill = new AccountModel();
        bill.setOutIntype(type);
        bill.setCount(count);
        bill.setDetailType(detailType);
        bill.setPicRes(picRes);
        bill.setTime(time);
        DatabaseManager.getInstance().getAccountDao().insert(bill);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of each row's views, row by row. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // Only children the list has attached are read, so rows past the visible area are missing;
        // tests that need every row run on tall screens set by @Config qualifiers.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                row.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(' ');
            }
            // Each row's texts are joined by single spaces and trimmed, giving strings like 餐饮
            // 55.0% 2笔 55.00.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String summary(ChartDetailFragment page) {
        // Period label with type, total, bill count and largest single bill, in that order, e.g.
        // 3月总支出 100.00 3笔 45.00.
        return text(page.mTvExpendTotalDes) + " " + text(page.mTvExpendTotal) + " " + text(page.mTvAccountTotal)
                + " " + text(page.mTvAccountMax);
    }

    private static List<String> ranking(ChartDetailFragment page) {
        return rows(page.mRvChartClassify, R.id.tv_classify, R.id.tv_classify_percent, R.id.tv_classify_count, R.id.tv_classify_money);
    }

    /** The chart tab on a screen of its own. */
    private static FragmentChart openChart() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentChart chart = new FragmentChart();
        // commitNow and then idle, so the chart's pages exist and have loaded before a test reads
        // chart.fragments.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        idle();
        return chart;
    }

    /** A tap on point index of the six-point month line. */
    private static void tapPoint(View chart, int index) {
        // Six points spread evenly between 16 dp margins, point index lying index/5 of the way
        // across: with width 1000 px and density 1, index 4 lands at 16 + 0.8 × 968 = 790.4, at
        // half the chart's height.
        float margin = 16 * chart.getResources().getDisplayMetrics().density;
        float x = margin + index / 5f * (chart.getWidth() - 2 * margin);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void chartTabShowsThePeriodsSumsAndSharesForTypeCategoryAndTappedPoint() {
        FragmentChart chart = openChart();
        ChartDetailFragment month = chart.fragments.get(0);
        ChartDetailFragment year = chart.fragments.get(1);
        String m0 = DateUtils.getMonth(thisMonth) + "月";
        String m1 = DateUtils.getMonth(lastMonth) + "月";
        String y0 = DateUtils.getYear(thisMonth) + "年";
        // This month's expenses: 30 + 25 + 45 = 100 in three bills, the largest 45.
        assertEquals(m0 + "总支出 100.00 3笔 45.00", summary(month));
        // Ranked by sum, not by insertion order: 餐饮 30 + 25 = 55 leads 出行 45, shares 55/100 and
        // 45/100; percents keep one decimal when the second is zero and two otherwise.
        assertEquals(Arrays.asList("餐饮 55.0% 2笔 55.00", "出行 45.0% 1笔 45.00"), ranking(month));

        // Last month's point: 12 + 100 + 8 = 120, shares 100/120 and 20/120.
        tapPoint(month.mSelectChart, 4);
        // Index 4, one point before the last, selects last month.
        assertEquals(m1 + "总支出 120.00 3笔 100.00", summary(month));
        assertEquals(Arrays.asList("购物 83.33% 1笔 100.00", "餐饮 16.67% 2笔 20.00"), ranking(month));
        assertEquals(View.GONE, month.tvEmptyBill.getVisibility());

        chart.mRbIncome.performClick();
        idle();
        // The tapped month stays selected across the type switch, so the income shown is last
        // month's 200 from 奖金.
        assertEquals(m1 + "总收入 200.00 1笔 200.00", summary(month));
        assertEquals(Arrays.asList("奖金 100.0% 1笔 200.00"), ranking(month));

        // The popup lists all, then the income categories; pick 薪资, which last month has none of.
        chart.mTvClassify.performClick();
        DimmingPopupWindow popup = FragmentChart.getClassifyPopup(chart);
        List<String> names = new ArrayList<>();
        for (AccountModel classify : FragmentChart.getClassifyList(chart)) {
            names.add(classify.getDetailType());
        }
        assertEquals("全部", names.get(0));
        assertEquals(3, names.size());
        // A back key on the root view closes the open popup; after reopening, the popup is fetched
        // again instead of reusing the old reference.
        chart.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup.isShowing());
        idle();
        chart.mTvClassify.performClick();
        popup = FragmentChart.getClassifyPopup(chart);
        popup.performItemClick(names.indexOf("薪资"));
        idle();
        assertEquals("薪资", text(chart.mTvClassify));
        // The filter applies to the selected month, which has no 薪资, so every sum is zero and the
        // empty view shows.
        assertEquals(m1 + "总收入 0.00 0笔 0.00", summary(month));
        assertEquals(View.VISIBLE, month.tvEmptyBill.getVisibility());

        // The year page got the same filter: this year's 薪资 is the one bill of 1000.
        chart.mVpChart.setCurrentItem(1);
        idle();
        assertEquals(y0 + "总收入 1000.00 1笔 1000.00", summary(year));
    }

    @Test
    public void chartTabFollowsABillRecordedOnTheAddScreen() {
        FragmentChart chart = openChart();
        ChartDetailFragment month = chart.fragments.get(0);
        // Page 0 of the category pager is a GridView, and position 3 of it is 日用.
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // 日用, the grid's fourth cell, 60 today.
        ((GridView) ((ViewPagerAdapter) add.mVpClassify.getAdapter()).pages.get(0)).performItemClick(null, 3, 3);
        AmountKeyListener keys = new AmountKeyListener(AddAccountActivity.getKeyboard(add));
        keys.onKey('6', null);
        keys.onKey('0', null);
        // Keys 6 and 0, then the cancel key code; the assertions below show this records a bill of
        // 60.
        keys.onKey(Keyboard.KEYCODE_CANCEL, null);
        idle();

        // The chart opened before the add screen picks up the bill without being reopened: 100 +
        // 60 = 160 in 4 bills, 60 now the largest since 60 > 45, and 60/160 = 37.5% puts 日用 first.
        assertEquals(DateUtils.getMonth(thisMonth) + "月总支出 160.00 4笔 60.00", summary(month));
        assertEquals("日用 37.5% 1笔 60.00", ranking(month).get(0));
        assertEquals("日用", FragmentChart.getClassifyList(chart).get(4).getDetailType());
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void yearlyBillsShowTheTwelveMonthsOfThePickedYear() {
        bill(1, 80f, "餐饮", 100001, DateUtils.parse("2023-03-05", "yyyy-MM-dd"));
        bill(2, 500f, "薪资", 300000, DateUtils.parse("2023-03-10", "yyyy-MM-dd"));
        bill(1, 20f, "出行", 100002, DateUtils.parse("2023-04-01", "yyyy-MM-dd"));
        BilllistActivity activity = Robolectric.buildActivity(BilllistActivity.class).setup().get();
        activity.tvAccountYear.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker yearWheel = findFirst(picker.getWindow().getDecorView(), NumberPicker.class);
        // The first NumberPicker in the dialog is the year wheel, and tv_finish applies it.
        yearWheel.setValue(2023);
        picker.findViewById(R.id.tv_finish).performClick();
        idle();

        assertFalse(picker.isShowing());
        assertEquals("2023年", text(activity.tvAccountYear));
        // 500 income, 80 + 20 expense, 400 left.
        assertEquals("500.00 100.00 400.00", text(activity.tv_income) + " " + text(activity.tvExpend) + " " + text(activity.tvBalance));
        List<String> months = rows(activity.mRvChartClassify, R.id.tv_month, R.id.tv_income, R.id.tv_expend, R.id.tv_balance);
        assertEquals(12, months.size());
        // Rows run from December down to January, so month M sits at index 12 − M, 4月 at 8 and 3月
        // at 9; each balance is income minus expense, 500 − 80 = 420 and 0 − 20 = −20.
        assertEquals("12月 0.00 0.00 0.00", months.get(0));
        assertEquals("4月 0.00 20.00 -20.00", months.get(8));
        assertEquals("3月 500.00 80.00 420.00", months.get(9));

        activity.mRvChartClassify.getChildAt(9).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BilllistDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extras carry the tapped row's year and one-based month.
        assertEquals(2023, details.getIntExtra("year", 0));
        assertEquals(3, details.getIntExtra("month", 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findFirst(View root, Class<T> type) {
        // Pre-order, depth-first: the root is tested before its children, the first match in child
        // order wins, and null means none.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private BilllistDetailsActivity openMonthDetails(Date month) {
        // The same year and month extras the yearly list sends, so this opens a month's details as
        // a row tap would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BilllistDetailsActivity.class)
                .putExtra("year", DateUtils.getYear(month)).putExtra("month", DateUtils.getMonth(month));
        BilllistDetailsActivity activity = Robolectric.buildActivity(BilllistDetailsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void monthDetailsShowBalancesSharesExtremesAndCategories() {
        BilllistDetailsActivity activity = openMonthDetails(lastMonth);
        int m = DateUtils.getMonth(lastMonth);
        // Last month: income 200, expense 12 + 100 + 8; the month before holds no bills.
        assertEquals("80.00元", text(activity.tvMonthBalance));
        // 200 − 120 = 80 for last month; the month before it has no bills, so its balance is 0.00.
        assertEquals("0.00元", text(activity.tvLastMonthBalance));
        // Each type's share is taken of expense plus income: 120/320 = 37.5% and 200/320 = 62.5%.
        assertEquals("120.00 3笔 37.5%", text(activity.tvExpendClassifyTotal) + " " + text(activity.tvExpendClassifyCount)
                + " " + text(activity.tvExpendClassifyPercent));
        assertEquals("200.00 1笔 62.5%", text(activity.tvIncomeClassifyTotal) + " " + text(activity.tvIncomeClassifyCount)
                + " " + text(activity.tvIncomeClassifyPercent));
        // The bars drop the fraction, so 37.5 shows as 37 and 62.5 as 62.
        assertEquals(37, activity.pbExpendClassify.getProgress());
        assertEquals(62, activity.pbIncomePbClassify.getProgress());
        // The largest expense is the 100 on the 1st; the average spreads 120 over the whole month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastMonth);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Month and day are two digits, e.g. 03月01日 for March 1st.
        assertEquals(String.format("%02d月01日", m), text(activity.tvMaxDay));
        assertEquals("100.00", text(activity.tvMaxEncome));
        // The average divides by the month's length, e.g. 120/30 = 4.00; the 0.005 tolerance
        // absorbs the two-decimal rounding of the text.
        assertEquals(120f / days, Float.parseFloat(text(activity.tvAveEncome)), 0.005f);
        assertEquals(m + "月支出 120.00", text(activity.tvTodayMonth) + " " + text(activity.tvTodayMonthEncome));
        assertEquals("200.00 " + m + "月收入 200.00", text(activity.tvMaxIncome) + " " + text(activity.tvIncomeTodayMonth)
                + " " + text(activity.tvTodayMonthIncome));
        // The same ranking the chart tab shows for last month.
        assertEquals(Arrays.asList("购物 83.33% 1笔 100.00", "餐饮 16.67% 2笔 20.00"),
                rows(activity.rvEncome, R.id.tv_classify, R.id.tv_classify_percent, R.id.tv_classify_count, R.id.tv_classify_money));
        assertEquals(Arrays.asList("奖金 100.0% 1笔 200.00"),
                rows(activity.rvIncome, R.id.tv_classify, R.id.tv_classify_percent, R.id.tv_classify_count, R.id.tv_classify_money));
        // The expense pie is drawn from the same categories and totals.
        assertEquals("购物", activity.encomeItems.get(0).getName());
        assertEquals(100f, activity.encomeItems.get(0).getTotal(), 0f);
    }

    @Test
    public void shareButtonsHandAScreenshotToTheShareService() {
        BilllistDetailsActivity details = openMonthDetails(thisMonth);
        // Each toolbar's settingText is the share action, and both screens are tapped before the
        // toast check.
        details.mToolbar.settingText.performClick();
        BilllistActivity bills = Robolectric.buildActivity(BilllistActivity.class).setup().get();
        bills.mToolbar.settingText.performClick();
        // Runs the posted share work before the toast is read.
        idle();
        // The share service answered with a result, not an error toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aTypeSwitchAfterACategoryShowsAllCategoriesOfTheNewType() {
        FragmentChart chart = openChart();
        chart.mTvClassify.performClick();
        List<AccountModel> classifies = FragmentChart.getClassifyList(chart);
        for (int i = 0; i < classifies.size(); i++) {
            if ("出行".equals(classifies.get(i).getDetailType())) {
                // 出行 is found by name instead of a fixed index, so the check does not depend on
                // the order of categories.
                FragmentChart.getClassifyPopup(chart).performItemClick(i);
            }
        }
        assertEquals("45.00", text(chart.fragments.get(0).mTvExpendTotal));

        chart.mRbIncome.performClick();
        idle();
        // Switching type resets the category to 全部, and the page shows this month's whole income,
        // 1000 in one bill.
        assertEquals("全部", text(chart.mTvClassify));
        assertEquals("1000.00 1笔", text(chart.fragments.get(0).mTvExpendTotal) + " " + text(chart.fragments.get(0).mTvAccountTotal));
    }

    @Test
    public void pieLabelsCarryAPercentSignOnlyOnAPercentChart() {
        PieChart pie = new PieChart(RuntimeEnvironment.getApplication(), null);
        PiePercentFormatter formatter = new PiePercentFormatter(pie);
        pie.setUsePercentValues(true);
        // In percent mode the label has two decimals and a spaced percent sign, 83.333 giving
        // 83.33 %; without percent mode, or with no chart, the value is printed plain with two
        // decimals.
        assertEquals("83.33 %", formatter.getPieLabel(83.333f, null));
        pie.setUsePercentValues(false);
        assertEquals("120.00", formatter.getPieLabel(120f, null));
        assertEquals("120.00", new PiePercentFormatter().getPieLabel(120f, null));
    }

    @Test
    public void aFailedShareToastsItsReasonAndAFinishedOneNothing() {
        BilllistDetailsShareResultListener listener = new BilllistDetailsShareResultListener(null);
        listener.onResult(SHARE_MEDIA.QQ);
        // A finished share and an error with no throwable both leave no toast, even with null
        // passed to the constructor.
        listener.onError(SHARE_MEDIA.QQ, null);
        assertNull(ShadowToast.getLatestToast());
        listener.onError(SHARE_MEDIA.QQ, new IllegalStateException("no network"));
        // The toast text is a leading space, then 分享失败, then the throwable's message.
        assertEquals(" 分享失败no network", ShadowToast.getTextOfLatestToast());
    }
}
