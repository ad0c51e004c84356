/*
 * Builds a one-month bookkeeping report: the month's balance, the previous month's balance,
 * expense and income totals with record counts and shares, the largest single record and a daily
 * average for each side, and per-category lists and pie charts. The month comes from the "year"
 * and "month" intent extras read in initViews. initEvents then runs a fixed sequence:
 * loadMonthStatistics stores expendTotal and incomeTotal, setupLists fills encomeItems and
 * incomeItems through loadDetails and records the largest records, and the summary and pie-chart
 * methods read those fields afterwards. Running them in another order leaves the later steps
 * working from zero totals, null maxima or empty lists.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.ui.fragments.chart.BillListDetailsAdapter;
import com.jy.account.widget.BaseToolbar;
import com.umeng.socialize.UMShareAPI;

import app.ui.Constants;
import app.database.dao.DatabaseManager;
import app.ui2.PiePercentFormatter;
import ui.chart.ChartDataBean;
import app.ui.listener.BaseActivity;
import app.ui.listener.BilllistDetailsEncomeChartListener;
import app.ui.listener.BilllistDetailsIncomeChartListener;
import app.ui.listener.BilllistDetailsCloseClickListener;
import app.ui.listener.BilllistDetailsShareClickListener;
import app.update.AppSdkInitHelper;
import app.update.DateUtils;
import app.update.MoneyFormatUtils;
import app.update.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Members named with "encome" hold the expense side (Constants.TYPE_EXPEND) and members named with
 * "income" hold the income side, for the bound views as well as the data fields.
 */
public class BilllistDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_max_day)
    public TextView tvMaxDay;
    @BindView(R.id.tv_max_encome)
    public TextView tvMaxEncome;
    @BindView(R.id.tv_ave_encome)
    public TextView tvAveEncome;
    @BindView(R.id.tv_today_month)
    public TextView tvTodayMonth;
    @BindView(R.id.tv_today_month_encome)
    public TextView tvTodayMonthEncome;
    @BindView(R.id.piechart_encome_type)
    public PieChart pieChartEncomeType;
    @BindView(R.id.rv_encome)
    public RecyclerView rvEncome;
    @BindView(R.id.tv_max_income)
    public TextView tvMaxIncome;
    @BindView(R.id.tv_ave_income)
    public TextView tvAveIncome;
    @BindView(R.id.tv_income_today_month)
    public TextView tvIncomeTodayMonth;
    @BindView(R.id.tv_today_month_income)
    public TextView tvTodayMonthIncome;
    @BindView(R.id.piechart_income_type)
    public PieChart pieChartIncomeType;
    @BindView(R.id.rv_income)
    public RecyclerView rvIncome;
    @BindView(R.id.tv_incmoe_max_day)
    public TextView tvIncmoeMaxDay;
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.ll_income)
    public LinearLayout llIncome;
    @BindView(R.id.ll_encome)
    public LinearLayout llEncome;
    @BindView(R.id.tv_month_balance)
    public TextView tvMonthBalance;
    @BindView(R.id.tv_expend_classify_total)
    public TextView tvExpendClassifyTotal;
    @BindView(R.id.tv_expend_classify_count)
    public TextView tvExpendClassifyCount;
    @BindView(R.id.pb_expend_classify)
    public ProgressBar pbExpendClassify;
    @BindView(R.id.tv_expend_classify_percent)
    public TextView tvExpendClassifyPercent;
    @BindView(R.id.tv_classify_total)
    public TextView tvIncomeClassifyTotal;
    @BindView(R.id.tv_classify_count)
    public TextView tvIncomeClassifyCount;
    @BindView(R.id.tv_classify_percent)
    public TextView tvIncomeClassifyPercent;
    @BindView(R.id.pb_classify)
    public ProgressBar pbIncomePbClassify;
    @BindView(R.id.tv_last_month_balance)
    public TextView tvLastMonthBalance;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;
    /**
     * Per-category expense rows built by loadDetails; the same list instance is handed to
     * encomeAdapter and read by loadEncomePieData.
     */
    public List<ChartDataBean> encomeItems = new ArrayList<>();
    /**
     * Per-category income rows, handled the same way as encomeItems through incomeAdapter and
     * loadIncomePieData.
     */
    public List<ChartDataBean> incomeItems = new ArrayList<>();
    /**
     * Every record of the month, of any type, replaced by loadMonthStatistics.
     */
    public List<AccountModel> monthModels = new ArrayList<>();
    public BillListDetailsAdapter encomeAdapter;
    public BillListDetailsAdapter incomeAdapter;
    public int year;
    public int month;
    /**
     * Largest expense record by amount, found in loadDetails; it stays null when the month has no
     * expenses, and then showExpendSummary leaves its views untouched.
     */
    public AccountModel maxEncomeModel;
    public AccountModel maxIncomeModel;
    /**
     * Expense plus income of the month; stays 0 when the month has no records because
     * loadMonthStatistics returns before assigning it.
     */
    public float totalAmount;
    /**
     * Denominators for the category percentages in createBillItem; they are assigned only at the
     * end of loadMonthStatistics, which therefore has to run before setupLists.
     */
    public float incomeTotal;
    public float expendTotal;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_item_details;
    }

    @Override
    public void initViews() {
        // Without extras the report falls back to the current year and month; both values must be
        // set here before initListeners builds the title and before any query parses them as
        // "yyyy-MM".
        year = getIntent().getIntExtra("year", Integer.parseInt(DateUtils.currentYear()));
        month = getIntent().getIntExtra("month", DateUtils.currentMonth());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the UMeng share SDK, which relies on it to finish a share opened
        // from the toolbar's share text.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void initListeners() {
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it; the default title is hidden because setCenterTitle draws the month instead, and the
        // up arrow provides the navigation icon that the close listener handles.
        setSupportActionBar(mToolbar);
        {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        mToolbar.setNavigationOnClickListener(new BilllistDetailsCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new BilllistDetailsShareClickListener(this));
        // The month is not zero-padded, so month 5 is shown as "5月".
        mToolbar.setCenterTitle(year + "年" + month + "月");
        mToolbar.setSettingText("分享");

    }

    @Override
    public void initEvents() {
        initListeners();
        // Runs first because it stores expendTotal and incomeTotal, which createBillItem divides
        // by while setupLists builds the category rows.
        loadMonthStatistics();
        showLastMonthBalance();
        // Fills both category lists and sets maxEncomeModel and maxIncomeModel, which the two
        // summary calls below need.
        setupLists();

        showExpendSummary();
        showIncomeSummary();

        // The pie charts are built from the lists setupLists has already filled.
        setupEncomePieChart();
        setupIncomePieChart();
    }

    private void showLastMonthBalance() {
        // Parses the shown month and steps back one month, so the balance below is the previous
        // month's.
        Date date = DateUtils.addMonths(DateUtils.parseDate(year + "-" + month, "yyyy-MM"), -1);
        float incomeT = 0;
        float expendT = 0;
        // Only records of TYPE_EXPEND or TYPE_INCOME count toward the sums; records of any other
        // type are skipped.
        List<AccountModel> lastMonthModels = DatabaseManager.getInstance().queryAccountsByOutType(activity, Constants.TYPE_ALL, DateUtils.getMonthStart(date), DateUtils.getMonthEnd(date), PreferenceStore.getUserName(activity));
        for (AccountModel accountModel : lastMonthModels) {
            int type = accountModel.getOutIntype();
            if (type == Constants.TYPE_EXPEND) {
                expendT += accountModel.getCount();
            }
            if (type == Constants.TYPE_INCOME) {
                incomeT += accountModel.getCount();
            }
        }

        // Income minus expense, so income 500 against expense 800 shows the formatted value of
        // -300 followed by "元".
        tvLastMonthBalance.setText(MoneyFormatUtils.format(incomeT - expendT) + "元");
    }

    private void setupLists() {


        // Each list is filled before its adapter is attached; no change notification is sent
        // afterwards, so the adapter sees the data only because it is already there at its first
        // layout.
        loadDetails(Constants.TYPE_EXPEND);

        LinearLayoutManager encomelinearLayoutManager = new LinearLayoutManager(this);
        rvEncome.setLayoutManager(encomelinearLayoutManager);
        encomeAdapter = new BillListDetailsAdapter(this, encomeItems);
        rvEncome.setAdapter(encomeAdapter);

        loadDetails(Constants.TYPE_INCOME);

        LinearLayoutManager incomelinearLayoutManager = new LinearLayoutManager(this);
        rvIncome.setLayoutManager(incomelinearLayoutManager);
        incomeAdapter = new BillListDetailsAdapter(this, incomeItems);
        rvIncome.setAdapter(incomeAdapter);

    }

    private void showExpendSummary() {
        // With no expense record in the month the expense summary views keep their layout
        // defaults.
        if (maxEncomeModel != null) {
            tvMaxDay.setText(DateUtils.format(maxEncomeModel.getTime(), "MM月dd日"));
            tvMaxEncome.setText(MoneyFormatUtils.format(maxEncomeModel.getCount()));
            Calendar calendar = Calendar.getInstance();
            int days;
            // Calendar.MONTH is zero-based, hence the +1. For the current month the day count
            // comes from today's date, for any other month from the month's last day, so a past
            // month's average spreads over the whole month.
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
                days = DateUtils.getDayCount(DateUtils.parseDate(year + "-" + month + "-" + calendar.get(Calendar.DAY_OF_MONTH),"yyyy-MM-dd"));
            } else {
                days = DateUtils.getDayCount(DateUtils.getMonthEnd(DateUtils.parseDate(year + "-" + month, "yyyy-MM")));
            }
            // Example: if expendTotal is 300 and days is 30, round(10, 2) gives 10 and it is shown
            // as text.
            tvAveEncome.setText(MoneyFormatUtils.round(expendTotal / days, 2) + "");
            tvTodayMonth.setText(month + "月支出");
            tvTodayMonthEncome.setText(MoneyFormatUtils.format(expendTotal));
        }
    }

    private void showIncomeSummary() {
        // Mirrors showExpendSummary for the income side, using maxIncomeModel and incomeTotal.
        if (maxIncomeModel != null) {
            tvIncmoeMaxDay.setText(DateUtils.format(maxIncomeModel.getTime(), "MM月dd日"));
            tvMaxIncome.setText(MoneyFormatUtils.format(maxIncomeModel.getCount()) + "");
            Calendar calendar = Calendar.getInstance();
            int days;
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
                days = DateUtils.getDayCount(DateUtils.parseDate(year + "-" + month + "-" + calendar.get(Calendar.DAY_OF_MONTH),"yyyy-MM-dd"));
            } else {
                days = DateUtils.getDayCount(DateUtils.getMonthEnd(DateUtils.parseDate(year + "-" + month, "yyyy-MM")));
            }
            // Same daily average as the expense side, with the same choice of day count.
            tvAveIncome.setText((MoneyFormatUtils.round(incomeTotal  / days, 2)) + "");
            tvIncomeTodayMonth.setText(month + "月收入");
            tvTodayMonthIncome.setText(MoneyFormatUtils.format(incomeTotal));
        }
    }


    private void loadDetails(int type) {
        if (type == Constants.TYPE_EXPEND) {
            // Only the list for the requested type is cleared; the max models are not reset, so a
            // second call compares against the maximum found earlier.
            encomeItems.clear();
        }
        if (type == Constants.TYPE_INCOME) {
            incomeItems.clear();
        }
        float totalT = 0;
        int count = 0;
        Date date = DateUtils.parseDate(year + "-" + month, "yyyy-MM");
        // queryBills sorts by detail type, so records of one category arrive next to each other,
        // and the grouping below depends on that.
        List<AccountModel> accountModels = queryBills(type, DateUtils.getMonthStart(date), DateUtils.getMonthEnd(date));
        // With no records the list stays cleared and the max model stays null, so the summary is
        // skipped and the pie chart keeps its no-data text.
        if (accountModels == null || accountModels.size() <= 0) {
            return;
        }
        // Seeds the first group with the category and icon of the first record.
        String detailType = accountModels.get(0).getDetailType();
        int imgRes = accountModels.get(0).getPicRes();
        for (AccountModel accountModel : accountModels) {

            if (type == Constants.TYPE_EXPEND) {
                if (maxEncomeModel == null) {
                    maxEncomeModel = accountModel;
                } else {
                    // Strict less-than keeps the earliest of several records with the same amount.
                    if (maxEncomeModel.getCount() < accountModel.getCount()) {
                        maxEncomeModel = accountModel;
                    }
                }
            }

            if (type == Constants.TYPE_INCOME) {
                if (maxIncomeModel == null) {
                    maxIncomeModel = accountModel;
                } else {
                    if (maxIncomeModel.getCount() < accountModel.getCount()) {
                        maxIncomeModel = accountModel;
                    }
                }
            }

            // A change of category closes the running group. Example: Food 10, Food 20, Taxi 5
            // gives Food with total 30 and count 2, then Taxi with total 5 and count 1.
            if (!accountModel.getDetailType().equals(detailType)) {
                ChartDataBean item = createBillItem(detailType, type, imgRes, totalT, count);
                if (type == Constants.TYPE_EXPEND) {
                    encomeItems.add(item);
                } else {
                    incomeItems.add(item);
                }
                detailType = accountModel.getDetailType();
                // Each group's icon is taken from its first record.
                imgRes = accountModel.getPicRes();
                totalT = 0;
                count = 0;
            }
            // Added after a possible flush, so the current record opens the new group instead of
            // closing the old one.
            totalT += accountModel.getCount();
            count++;
        }
        // The loop only flushes on a change of category, so the last group is always added here.
        ChartDataBean lastItem = createBillItem(detailType, type, imgRes, totalT, count);
        if (type == Constants.TYPE_EXPEND) {
            encomeItems.add(lastItem);
        } else {
            incomeItems.add(lastItem);
        }

        if (type == Constants.TYPE_EXPEND) {
            // The order comes from ChartDataBean's comparison and is used by both the list and the
            // pie slices.
            Collections.sort(encomeItems);
        } else {
            Collections.sort(incomeItems);
        }

    }

    @NonNull
    private ChartDataBean createBillItem(String detailType, int type, int imgRes, float totalT, int count) {
        ChartDataBean item = new ChartDataBean();
        item.setTotal(totalT);
        item.setCount(count);
        item.setName(detailType);
        item.setImgRes(imgRes);
        if (type == Constants.TYPE_EXPEND) {
            item.setPercent(MoneyFormatUtils.round(totalT / expendTotal, 4));
        } else {
            item.setPercent(MoneyFormatUtils.round(totalT / incomeTotal, 4));
        }
        return item;
    }

    public List<AccountModel> queryBills(int intype, Date startTime, Date endTime) {
        // accountDao is not declared in this class; the conditions passed to the where calls below
        // are combined with AND by greenDAO.
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder();
        qb.where(AccountModelDao.Properties.Time.between(startTime, endTime),
                AccountModelDao.Properties.OutIntype.eq(intype));

        // When AppSdkInitHelper reports a stored value, only records whose phone matches the
        // stored user name are returned; otherwise only records with no phone value.
        if (AppSdkInitHelper.hasStoredValue(activity)) {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        } else {
            qb.where(AccountModelDao.Properties.Phone.isNull());

        }
        // records are grouped by detail type while building the list items
        qb.orderAsc(AccountModelDao.Properties.DetailType);

        return qb.list();
    }

    private void setupEncomePieChart() {

        //设置百分比
        pieChartEncomeType.setUsePercentValues(true);
        //表中描述
        pieChartEncomeType.getDescription().setEnabled(false);

        // Extra padding around the pie, given as left, top, right and bottom.
        pieChartEncomeType.setExtraOffsets(5, 10, 5, 5);

        //拖拽减速摩擦系数[0,1]数值越小，减速越明显
        pieChartEncomeType.setDragDecelerationFrictionCoef(0.95f);
        //设置饼状图中间的文字
        pieChartEncomeType.setCenterText("支出类别");

        //是否设置饼状图中是否有孔
        pieChartEncomeType.setDrawHoleEnabled(true);
        //设置孔的颜色
        pieChartEncomeType.setHoleColor(Color.WHITE);

        //设置透明圆的颜色
        pieChartEncomeType.setTransparentCircleColor(Color.WHITE);
        //设置透明的透明度
        pieChartEncomeType.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius; the translucent circle, slightly wider at
        // 61, shows as a thin ring around the 58 hole.
        pieChartEncomeType.setHoleRadius(58f);
        pieChartEncomeType.setTransparentCircleRadius(61f);
        //是否绘制饼状图中间的文字
        pieChartEncomeType.setDrawCenterText(true);
        //饼状图初始角度
        pieChartEncomeType.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChartEncomeType.setRotationEnabled(true);
        // A tap highlights its slice, and the listener below then receives the selection.
        pieChartEncomeType.setHighlightPerTapEnabled(true);
        pieChartEncomeType.setNoDataText("暂未数据");

        // The listener is given this activity.
        pieChartEncomeType.setOnChartValueSelectedListener(new BilllistDetailsEncomeChartListener(this));
        //绘制动画
        pieChartEncomeType.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
        // Legend at the top right, outside the pie, with entries stacked vertically.
        Legend l = pieChartEncomeType.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        pieChartEncomeType.setEntryLabelColor(Color.WHITE);
        pieChartEncomeType.setEntryLabelTextSize(10f);

        // Data is loaded last, after styling; if there are no expense rows the loader returns
        // early and the no-data text stays.
        loadEncomePieData();
    }

    private void setupIncomePieChart() {

        //设置百分比
        pieChartIncomeType.setUsePercentValues(true);
        //表中描述
        pieChartIncomeType.getDescription().setEnabled(false);

        // Same styling as the expense chart; only the center text, the selection listener and the
        // data loader differ.
        pieChartIncomeType.setExtraOffsets(5, 10, 5, 5);

        //拖拽减速摩擦系数[0,1]数值越小，减速越明显
        pieChartIncomeType.setDragDecelerationFrictionCoef(0.95f);
        //设置饼状图中间的文字
        pieChartIncomeType.setCenterText("收入类别");

        //是否设置饼状图中是否有孔
        pieChartIncomeType.setDrawHoleEnabled(true);
        //设置孔的颜色
        pieChartIncomeType.setHoleColor(Color.WHITE);

        //设置透明圆的颜色
        pieChartIncomeType.setTransparentCircleColor(Color.WHITE);
        //设置透明的透明度
        pieChartIncomeType.setTransparentCircleAlpha(110);

        pieChartIncomeType.setHoleRadius(58f);
        pieChartIncomeType.setTransparentCircleRadius(61f);
        //是否绘制饼状图中间的文字
        pieChartIncomeType.setDrawCenterText(true);
        //饼状图初始角度
        pieChartIncomeType.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChartIncomeType.setRotationEnabled(true);
        pieChartIncomeType.setHighlightPerTapEnabled(true);
        pieChartIncomeType.setNoDataText("暂未数据");

        // Selections on the income chart go to their own listener, which is also given this
        // activity.
        pieChartIncomeType.setOnChartValueSelectedListener(new BilllistDetailsIncomeChartListener(this));

        //绘制动画
        pieChartIncomeType.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
        Legend l = pieChartIncomeType.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        pieChartIncomeType.setEntryLabelColor(Color.WHITE);
        pieChartIncomeType.setEntryLabelTextSize(10f);

        // Data is loaded last; with no income rows the chart keeps its no-data text.
        loadIncomePieData();

    }


    /**
     * 设置饼图上的数据
     */
    private void loadEncomePieData() {
        // Returning before setData leaves the chart showing its no-data text.
        if (encomeItems == null || encomeItems.size() == 0) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (ChartDataBean encomeItem : encomeItems) {
            // One slice per category, sized by its total and labelled with its name, in the sorted
            // list order.
            entries.add(new PieEntry(encomeItem.getTotal(), encomeItem.getName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "支出类别");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));

        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // Several palettes are concatenated so that many categories get distinct colors;
        // MPAndroidChart wraps around to the start of the list when there are more slices than
        // colors.
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        // Because setUsePercentValues is on, the values this formatter receives are shares of the
        // whole pie, not raw totals.
        data.setValueFormatter(new PiePercentFormatter(pieChartEncomeType));

        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);

        pieChartEncomeType.setData(data);

        // undo all highlights
        pieChartEncomeType.highlightValues(null);

        // Forces a redraw with the new data.
        pieChartEncomeType.invalidate();
    }

    /**
     * 设置饼图上的数据
     */
    private void loadIncomePieData() {
        // Same steps as loadEncomePieData, applied to incomeItems and the income chart.
        if (incomeItems == null || incomeItems.size() == 0) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (ChartDataBean incomeItem : incomeItems) {
            entries.add(new PieEntry(incomeItem.getTotal(), incomeItem.getName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "收入类别");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        // Values reaching this formatter are percentages as well, because the income chart also
        // has percent values turned on.
        data.setValueFormatter(new PiePercentFormatter(pieChartIncomeType));

        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);

        pieChartIncomeType.setData(data);

        // undo all highlights
        pieChartIncomeType.highlightValues(null);

        pieChartIncomeType.invalidate();
    }


    private void loadMonthStatistics() {

        // The month's range runs from DateUtils.getMonthStart to DateUtils.getMonthEnd of the
        // parsed "yyyy-MM" date.
        Date date = DateUtils.parseDate(year + "-" + month, "yyyy-MM");
        // Loads records of every type through DatabaseManager with TYPE_ALL and the user name,
        // rather than through queryBills.
        monthModels = DatabaseManager.getInstance().queryAccountsByOutType(activity, Constants.TYPE_ALL, DateUtils.getMonthStart(date), DateUtils.getMonthEnd(date), PreferenceStore.getUserName(activity));

        float incomeT = 0;
        float expendT = 0;
        int expendC = 0;
        int incomeC = 0;
        for (AccountModel accountModel : monthModels) {
            int type = accountModel.getOutIntype();
            if (type == Constants.TYPE_EXPEND) {
                expendT += accountModel.getCount();
                expendC++;
            }
            if (type == Constants.TYPE_INCOME) {
                incomeT += accountModel.getCount();
                incomeC++;
            }
        }

        // A side whose amounts sum to exactly zero has its whole panel hidden, whether or not it
        // has records.
        if (incomeT == 0) {
            llIncome.setVisibility(View.GONE);
        }

        if (expendT == 0) {
            llEncome.setVisibility(View.GONE);
        }

        // The balance is always set, so an empty month shows the formatted value of 0.
        tvMonthBalance.setText(MoneyFormatUtils.format(incomeT - expendT) + "元");

        // An empty month stops here, leaving the totals at 0 and the share views at their layout
        // defaults.
        if (monthModels.size() == 0) {
            return;
        }

        tvExpendClassifyTotal.setText(MoneyFormatUtils.format(expendT));

        tvIncomeClassifyTotal.setText(MoneyFormatUtils.format(incomeT));
        tvExpendClassifyCount.setText(expendC + "笔");
        tvIncomeClassifyCount.setText(incomeC + "笔");


        // Example: expense 300 and income 100 give a total of 400, so the expense share is 0.75
        // (progress 75, text 75%) and the income share 0.25; the int cast truncates, so a share of
        // 0.3333 gives progress 33.
        float total = expendT + incomeT;

        float expendPercent = MoneyFormatUtils.round(expendT / total, 4);
        float incomePercent = MoneyFormatUtils.round(incomeT / total, 4);
        pbIncomePbClassify.setProgress((int) (incomePercent * 100));

        pbExpendClassify.setProgress((int) (expendPercent * 100));
        tvExpendClassifyPercent.setText(MoneyFormatUtils.round(expendPercent * 100, 2) + "%");
        tvIncomeClassifyPercent.setText(MoneyFormatUtils.round(incomePercent * 100, 2) + "%");

        // Stored last; loadDetails and createBillItem read these values later in initEvents.
        totalAmount = total;
        expendTotal = expendT;
        incomeTotal = incomeT;


    }


}
