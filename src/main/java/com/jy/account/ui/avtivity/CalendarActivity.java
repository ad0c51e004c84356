/*
 * Shows a month calendar with today and each day's income minus expense marked, and lists the
 * selected day's bills below. initViews prepares 31 DayStat slots, the decorators that read them,
 * and the list. initEvents attaches the external date and month listeners and calls the month
 * listener once for today. The listeners update currentDay, currentDate and the title through the
 * static helpers and then call loadRange or refreshList. showRange refills the day totals, redraws
 * them, and moves currentDate to currentDay in the shown month before listing that day's bills.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.ui.fragments.FragmentCalendar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.account.ui.BillListAdapter;
import app.calendar.decorator.DayStat;
import app.calendar.decorator.DayStatDecorator;
import app.calendar.decorator.TodayDecorator;
import app.ui.listener.BaseActivity;
import app.ui.listener.CalendarDateChangedListener;
import app.ui.listener.CalendarMonthChangedListener;
import app.ui.listener.CalendarLoadMoreListener;
import app.update.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar screen: a month with today and each day's income minus expense marked on the days, and
 * the bills of the selected day below.
 */
public class CalendarActivity extends BaseActivity {

    @BindView(R.id.calendarView)
    public MaterialCalendarView mCalendarView;
    @BindView(R.id.iv_title_left)
    public ImageView mIvTitleLeft;
    @BindView(R.id.ll_title_left)
    public FrameLayout mLlTitleLeft;
    @BindView(R.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.ll_title_right)
    public FrameLayout mLlTitleRight;
    @BindView(R.id.tv_title_time)
    public TextView mTvTitleTime;
    @BindView(R.id.rv_day_account)
    public UltimateRecyclerView mRvDayAccount;
    @BindView(R.id.iv_title_calendar_left)
    public ImageView ivTitleCalendarLeft;

    /**
     * Day of the month, kept while the user pages between months; showRange applies it to each
     * newly shown month.
     */
    public int currentDay;
    public Date currentDate;
    // One entry per day of the month, index day - 1.
    public List<DayStat> dayStats = new ArrayList<>();
    public List<AccountModel> dayBills = new ArrayList<>();
    public BillListAdapter mAdapter;

    public static void setCurrentDay(CalendarActivity activity, int day) {
        activity.currentDay = day;
    }

    public static void setCurrentDate(CalendarActivity activity, Date date) {
        activity.currentDate = date;
    }

    /**
     * month runs from 0, as CalendarDay gives it.
     */
    public static void setYearMonth(CalendarActivity activity, int year, int month) {
        // month is one-based on screen, so month 0 shows as "01".
        activity.mTvTitleTime.setText(String.format("%d年%02d月", year, month + 1));
    }

    public static void refreshList(CalendarActivity activity) {
        activity.showDayBills();
    }

    /**
     * Marks the days of the month from start to end and lists the bills of its current day.
     */
    public static void loadRange(CalendarActivity activity, Date start, Date end) {
        activity.showRange(start, end);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initViews() {
        // Thirty-one slots cover any month, so index day - 1 is always in range.
        for (int i = 0; i < 31; i++) {
            dayStats.add(new DayStat());
        }
        mCalendarView.setTopbarVisible(false);
        // DayStatDecorator reads the same dayStats list, so invalidateDecorators after a refill is
        // enough to redraw it.
        mCalendarView.addDecorators(new TodayDecorator(), new DayStatDecorator(dayStats));
        mRvDayAccount.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillListAdapter(dayBills);
        mRvDayAccount.setAdapter(mAdapter);
        // EMPTY_CLEAR_ALL is the mode in which showDayBills switches the empty view on and off.
        mRvDayAccount.setEmptyView(R.layout.rv_empty_bill, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mRvDayAccount.setOnLoadMoreListener(new CalendarLoadMoreListener(this));
    }

    @Override
    public void initEvents() {
        mCalendarView.setOnDateChangedListener(new CalendarDateChangedListener(this));
        CalendarMonthChangedListener monthListener = new CalendarMonthChangedListener(this);
        mCalendarView.setOnMonthChangedListener(monthListener);
        // Opens on this month with today selected, as paging opens a month on its first day.
        monthListener.onMonthChanged(mCalendarView, CalendarDay.today());
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.iv_title_calendar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                // Paging changes the month, and the month listener then reloads it.
                mCalendarView.goToPrevious();
                break;
            case R.id.ll_title_right:
                mCalendarView.goToNext();
                break;
            case R.id.iv_title_calendar_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void showRange(Date start, Date end) {
        // fillDayStats fills the slots in place from the range's bills before the redraw.
        FragmentCalendar.fillDayStats(dayStats, queryBills(start, end));
        mCalendarView.invalidateDecorators();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Keeps the selected day number within the newly shown month.
        calendar.set(Calendar.DAY_OF_MONTH, currentDay);
        currentDate = calendar.getTime();
        showDayBills();
    }

    private void showDayBills() {
        dayBills.clear();
        // Lists the bills from the start to the end of the selected day.
        dayBills.addAll(queryBills(DateUtils.getStartOfDay(currentDate), DateUtils.getEndOfDay(currentDate)));
        mAdapter.notifyDataSetChanged();
        if (dayBills.size() == 0) {
            mRvDayAccount.showEmptyView();
        } else {
            mRvDayAccount.hideEmptyView();
        }
    }

    /**
     * Uses FragmentCalendar's query with this screen's accountDao, so the calendar screen and
     * FragmentCalendar apply the same bill filter.
     */
    private List<AccountModel> queryBills(Date start, Date end) {
        return FragmentCalendar.queryBills(this, accountDao, start, end);
    }
}
