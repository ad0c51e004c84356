/*
 * Shows one month in a calendar, marks each day with the net of its income and expense bills, and
 * lists the bills of the selected day below. The fields date and selectedDay hold the shared
 * state. The static helpers write these fields or trigger showMonth and showDayBills, which query
 * the database and refresh the views. showMonth rebuilds date from selectedDay, so selectedDay has
 * to be set before a month is shown. A bill-change event on the event bus redraws the current
 * month.
 */
package com.jy.account.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.db.AccountModelDao;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.ui.Constants;
import app.account.ui.BillListAdapter;
import app.database.dao.BaseDao;
import app.calendar.decorator.DayStat;
import app.calendar.decorator.DayStatDecorator;
import app.calendar.decorator.TodayDecorator;
import app.holder.IntentBox;
import app.ui.listener2.BaseEventFragment;
import app.ui.listener2.CalendarDateChangeListener;
import app.ui.listener2.CalendarMonthChangeListener;
import app.ui.listener2.CalendarLoadMoreListener;
import app.update.AppSdkInitHelper;
import app.update.DateUtils;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar tab: a month with today and each day's income minus expense marked on the days, and the
 * bills of the selected day below.
 */
public class FragmentCalendar extends BaseEventFragment {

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

    public Date date;
    /**
     * Day of month used by showMonth to build date. A value of 0 would give the last day of the
     * previous month, because Calendar.set is lenient.
     */
    public int selectedDay;
    // One entry per day of the month, index day - 1.
    public List<DayStat> dayStats;
    /**
     * Backing list of mAdapter. It is cleared and refilled in place, so the adapter keeps the same
     * reference.
     */
    public List<AccountModel> dayBills = new ArrayList<>();
    public BillListAdapter mAdapter;

    public static void setSelectedDay(FragmentCalendar fragment, int day) {
        fragment.selectedDay = day;
    }

    public static void setDate(FragmentCalendar fragment, Date date) {
        fragment.date = date;
    }

    /**
     * month runs from 1.
     */
    public static void setYearMonth(FragmentCalendar fragment, int year, int month) {
        // showMonth subtracts one to get Calendar's zero-based month, so 1 selects January.
        fragment.showMonth(year, month);
    }

    public static void refreshBills(FragmentCalendar fragment) {
        fragment.showDayBills();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initData() {
        dayStats = new ArrayList<>();
        // 31 slots cover the longest month. In shorter months the slots past the last day stay at
        // zero after fillDayStats.
        for (int i = 0; i < 31; i++) {
            dayStats.add(new DayStat());
        }
    }

    @Override
    public void initViews(View root) {
        ivTitleCalendarLeft.setVisibility(View.GONE);
        mCalendarView.setTopbarVisible(false);
        // The decorator gets the same dayStats list that fillDayStats refills in place.
        // invalidateDecorators in showMonth then asks for a redraw.
        mCalendarView.addDecorators(new TodayDecorator(), new DayStatDecorator(dayStats));
        mRvDayAccount.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new BillListAdapter(dayBills);
        mRvDayAccount.setAdapter(mAdapter);
        mRvDayAccount.setEmptyView(R.layout.rv_empty_bill, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mRvDayAccount.setOnLoadMoreListener(new CalendarLoadMoreListener(this));
        mCalendarView.setOnDateChangedListener(new CalendarDateChangeListener(this));
        CalendarMonthChangeListener monthListener = new CalendarMonthChangeListener(this);
        mCalendarView.setOnMonthChangedListener(monthListener);
        // Opens on this month with today selected, as paging opens a month on its first day.
        monthListener.onMonthChanged(mCalendarView, CalendarDay.today());
    }

    /**
     * The title arrows page the calendar one month back or forward.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                mCalendarView.goToPrevious();
                break;
            case R.id.ll_title_right:
                mCalendarView.goToNext();
                break;
            default:
                break;
        }
    }

    private void showMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so date falls at midnight of the chosen day.
        calendar.clear();
        // Example: year Y, month 3 and selectedDay 15 set Calendar month index 2 (March), day 15.
        calendar.set(year, month - 1, selectedDay);
        date = calendar.getTime();
        mTvTitleTime.setText(DateUtils.format(date, "yyyy年MM月"));
        // The day marks cover the whole month of date, from its start to its end as DateUtils
        // computes them.
        fillDayStats(dayStats, queryBills(DateUtils.getMonthStart(date), DateUtils.getMonthEnd(date)));
        mCalendarView.invalidateDecorators();
        // The day list follows date, so it shows the selected day of the month just loaded.
        showDayBills();
    }

    private void showDayBills() {
        dayBills.clear();
        dayBills.addAll(queryBills(DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date)));
        mAdapter.notifyDataSetChanged();
        // An empty day replaces the list with the rv_empty_bill layout.
        if (dayBills.size() == 0) {
            mRvDayAccount.showEmptyView();
        } else {
            mRvDayAccount.hideEmptyView();
        }
    }

    private List<AccountModel> queryBills(Date start, Date end) {
        return queryBills(activity, accountDao, start, end);
    }

    // The current user's bills of the current book between start and end, latest first; the
    // calendar screen lists its days the same way.
    public static List<AccountModel> queryBills(Context context, BaseDao<AccountModel, Long> accountDao, Date start, Date end) {
        // The time range is inclusive at both ends. The owner phone must equal the stored user
        // name when logged in, or be null when logged out.
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder().where(AccountModelDao.Properties.Time.between(start, end));
        if (AppSdkInitHelper.isLoggedIn(context)) {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(context)));
        } else {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        }
        // A book id of 0 adds no book filter, so bills of every book match.
        if (PreferenceStore.getUserBookId(context) != 0) {
            qb.where(AccountModelDao.Properties.AccountBookId.eq(PreferenceStore.getUserBookId(context)));
        }
        return qb.orderDesc(AccountModelDao.Properties.Time).list();
    }

    // One figure a day: income adds to it and expense takes from it.
    public static void fillDayStats(List<DayStat> dayStats, List<AccountModel> bills) {
        // Every slot is reset first, so days without bills show zero rather than figures left from
        // the month shown before.
        for (DayStat stat : dayStats) {
            stat.setAmount(0);
            stat.setCount(0);
        }
        for (AccountModel bill : bills) {
            // The slot index is the day number minus one, so a bill whose getDayCount is 5 goes to
            // slot 4. The caller passes one month's bills, which keeps the day within 1 to 31.
            DayStat stat = dayStats.get(DateUtils.getDayCount(bill.getTime()) - 1);
            // Example: an expense of 30 and an income of 100 on the same day give amount 70 and
            // count 2. Bills of any other type only raise the count.
            if (bill.getOutIntype() == Constants.TYPE_EXPEND) {
                stat.setAmount(stat.getAmount() - bill.getCount());
            }
            if (bill.getOutIntype() == Constants.TYPE_INCOME) {
                stat.setAmount(stat.getAmount() + bill.getCount());
            }
            stat.setCount(stat.getCount() + 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChange(IntentBox box) {
        // Only events flagged ACCOUNT_HAS_CHANGE reload. Year and month are read back from date,
        // and selectedDay is kept.
        if (box.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE", false)) {
            showMonth(DateUtils.getYear(date), DateUtils.getMonth(date));
        }
    }
}
