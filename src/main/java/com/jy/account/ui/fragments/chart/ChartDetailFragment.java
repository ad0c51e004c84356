/*
 * Draws a line chart of totals per period, six months or five years ending with the current one.
 * Below it are the summary and category ranking for the selected point. initData builds the period
 * starts before initViews calls refresh. refresh queries each period, sets the chart data and
 * hands the selected point to the point-select listener. bills and classifies hold the summary:
 * resetSummary clears them, showDetails fills them for one index, and the adapter binds classifies
 * by reference. Filter events and bill-change events both end in refresh.
 */
package com.jy.account.ui.fragments.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beiing.leafchart.SlideSelectLineChart;
import com.beiing.leafchart.bean.PointValue;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;

import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.holder.StringIntHolder;
import app.ui.ChartStyles;
import app.ui.Constants;
import app.ui.listener2.BaseEventFragment;
import app.update.MoneyFormatUtils;
import app.update.PreferenceStore;
import ui.chart.ChartDataBean;
import ui.chart.ChartPointSelectListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the chart tab: the trend of the last months or years as a line, and for the
 * selected point the total, the count, the largest bill and the category ranking. Filtered by the
 * account type and detail type that the chart tab posts as StringIntHolder.
 */
public class ChartDetailFragment extends BaseEventFragment {

    /**
     * Bundle key for the period, read back in onCreate.
     */
    public static final String ARG_PERIOD = "period";
    public static final int PERIOD_MONTH = 0;
    public static final int PERIOD_YEAR = 1;
    /**
     * Sentinel meaning no category filter. Any other value filters by an exact, equals-based match
     * on the category name.
     */
    public static final String DETAIL_TYPE_DEFAULT = "DETAIL_TYPE_DEFAULT";

    @BindView(R.id.select_chart)
    public SlideSelectLineChart mSelectChart;
    @BindView(R.id.rv_chart_classify)
    public RecyclerView mRvChartClassify;
    @BindView(R.id.tv_expend_total_des)
    public TextView mTvExpendTotalDes;
    @BindView(R.id.tv_expend_total)
    public TextView mTvExpendTotal;
    @BindView(R.id.tv_account_total)
    public TextView mTvAccountTotal;
    @BindView(R.id.tv_account_max)
    public TextView mTvAccountMax;
    @BindView(R.id.tv_empty_bill)
    public TextView tvEmptyBill;

    /**
     * PERIOD_MONTH or PERIOD_YEAR. It stays 0, month, when no arguments were set.
     */
    public int period;
    public String detailType = DETAIL_TYPE_DEFAULT;
    public int accountType = Constants.TYPE_EXPEND;
    /**
     * Start of each point's period, oldest first; the current month or year is the last point.
     */
    public List<Date> periodStarts = new ArrayList<>();
    /**
     * Index into periodStarts of the point whose details are shown. It starts at the last, current
     * period.
     */
    public int selectedIndex;
    /**
     * showDetails appends to this list without clearing it, so resetSummary must run before each
     * fill.
     */
    public List<AccountModel> bills = new ArrayList<>();
    /**
     * The same list object the adapter binds, so it is refilled in place.
     */
    public List<ChartDataBean> classifies = new ArrayList<>();
    public ChartDetailCountAdapter adapter;
    public ChartPointSelectListener pointSelectListener;

    public static ChartDetailFragment newInstance(int period) {
        ChartDetailFragment fragment = new ChartDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PERIOD, period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            period = getArguments().getInt(ARG_PERIOD);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_detail;
    }

    @Override
    public void initData() {
        // Six months or five years, ending with the current one.
        int count = period == PERIOD_YEAR ? 5 : 6;
        periodStarts.clear();
        // The loop counts down so the oldest period is added first; for months, i runs from 5 down
        // to 0.
        for (int i = count - 1; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            // Each point starts at midnight on the 1st of its month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (period == PERIOD_YEAR) {
                // Year points start on the 1st of January of each year.
                calendar.set(Calendar.MONTH, 0);
                calendar.add(Calendar.YEAR, -i);
            } else {
                calendar.add(Calendar.MONTH, -i);
            }
            periodStarts.add(calendar.getTime());
        }
        selectedIndex = count - 1;
    }

    @Override
    public void initViews(View root) {
        mRvChartClassify.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shares classifies, so refilling that list and notifying the adapter updates
        // the ranking.
        adapter = new ChartDetailCountAdapter(activity, classifies);
        mRvChartClassify.setAdapter(adapter);
        pointSelectListener = new ChartPointSelectListener(this);
        mSelectChart.setSlideLine(ChartStyles.createSlidingLine());
        mSelectChart.setOnPointSelectListener(pointSelectListener);
        // refresh calls pointSelectListener, so it has to run after the listener is created.
        refresh();
    }

    /**
     * The chart tab changed the account type or the category: redraw the line and the selected
     * point's details.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onClassifyChange(StringIntHolder holder) {
        // The holder's value is the category and its count is the account type.
        detailType = holder.getValue();
        accountType = holder.getCount();
        refresh();
    }

    /**
     * A bill was recorded, edited or deleted: redraw with the stored bills.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChange(IntentBox box) {
        if (box.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE", false)) {
            refresh();
        }
    }

    private void refresh() {
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; i < periodStarts.size(); i++) {
            // A point's value is the plain sum of its bill amounts: bills of 20 and 35.5 give
            // 55.5, labelled by MoneyFormatUtils.
            float total = 0;
            // Every refresh runs one query per point, six for months and five for years.
            for (AccountModel bill : queryBills(i)) {
                total += bill.getCount();
            }
            points.add(new PointValue().setX(i).setY(total).setLabel(MoneyFormatUtils.format(total)));
        }
        mSelectChart.setChartData(Collections.singletonList(ChartStyles.createLine(points)));
        // selectedIndex survives refreshes, so a filter change keeps the chosen point and redraws
        // its details.
        pointSelectListener.onPointSelect(selectedIndex, points.get(selectedIndex).getLabel(), periodLabel(selectedIndex));
    }

    private String periodLabel(int index) {
        // Year points read like 2020年 and month points like 3月, with no year shown.
        return new SimpleDateFormat(period == PERIOD_YEAR ? "yyyy年" : "M月").format(periodStarts.get(index));
    }

    /**
     * The current user's bills of the account type in the period of point index, only those of
     * the chosen category unless all are shown.
     */
    private List<AccountModel> queryBills(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(periodStarts.get(index));
        calendar.add(period == PERIOD_YEAR ? Calendar.YEAR : Calendar.MONTH, 1);
        // The end is one millisecond before the next period starts, so the range covers the whole
        // month or year up to its last millisecond.
        Date end = new Date(calendar.getTimeInMillis() - 1);
        List<AccountModel> result = DatabaseManager.getInstance().queryAccountsByOutType(activity, accountType,
                periodStarts.get(index), end, PreferenceStore.getUserName(activity));
        // The category filter runs in memory over the type-filtered query result.
        if (!DETAIL_TYPE_DEFAULT.equals(detailType)) {
            List<AccountModel> filtered = new ArrayList<>();
            for (AccountModel bill : result) {
                if (detailType.equals(bill.getDetailType())) {
                    filtered.add(bill);
                }
            }
            return filtered;
        }
        return result;
    }

    private void resetSummary() {
        bills.clear();
        classifies.clear();
        mTvExpendTotal.setText(MoneyFormatUtils.format(0));
        mTvAccountTotal.setText("0笔");
        mTvAccountMax.setText(MoneyFormatUtils.format(0));
    }

    private void showDetails(int index) {
        // Appends to bills, relying on an earlier resetSummary.
        bills.addAll(queryBills(index));
        mTvExpendTotalDes.setText(periodLabel(index) + (accountType == Constants.TYPE_INCOME ? "总收入" : "总支出"));
        float total = 0;
        AccountModel maxBill = null;
        Map<String, ChartDataBean> groups = new LinkedHashMap<>();
        for (AccountModel bill : bills) {
            total += bill.getCount();
            // The strict comparison keeps the first of several equally largest bills.
            if (maxBill == null || maxBill.getCount() < bill.getCount()) {
                maxBill = bill;
            }
            // The LinkedHashMap groups bills by category name, and the first bill of each group
            // supplies the icon.
            ChartDataBean group = groups.get(bill.getDetailType());
            if (group == null) {
                group = new ChartDataBean();
                group.setName(bill.getDetailType());
                group.setImgRes(bill.getPicRes());
                groups.put(bill.getDetailType(), group);
            }
            group.setTotal(group.getTotal() + bill.getCount());
            group.setCount(group.getCount() + 1);
        }
        for (ChartDataBean group : groups.values()) {
            // The share is the group total divided by the period total, rounded to four places: 30
            // out of 90 gives 0.3333, which the adapter shows as 33.33%.
            group.setPercent(MoneyFormatUtils.round(group.getTotal() / total, 4));
            classifies.add(group);
        }
        // The ranking order comes from ChartDataBean's own comparison.
        Collections.sort(classifies);
        mTvExpendTotal.setText(MoneyFormatUtils.format(total));
        mTvAccountTotal.setText(bills.size() + "笔");
        // maxBill stays null only when no bill matched.
        if (maxBill != null) {
            mTvAccountMax.setText(MoneyFormatUtils.format(maxBill.getCount()));
        }
    }

    public static void setSelectedIndex(ChartDetailFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    public static void resetSummary(ChartDetailFragment fragment) {
        fragment.resetSummary();
    }

    public static void showDetails(ChartDetailFragment fragment, int index) {
        fragment.showDetails(index);
    }

    public static ChartDetailCountAdapter getAdapter(ChartDetailFragment fragment) {
        return fragment.adapter;
    }

    public static List<AccountModel> getBills(ChartDetailFragment fragment) {
        return fragment.bills;
    }
}
