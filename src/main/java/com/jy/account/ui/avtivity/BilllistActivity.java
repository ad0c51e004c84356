/*
 * Shows a year of bills as twelve monthly income and expense rows plus yearly totals, with a year
 * picker and a toolbar share action. loadYear queries the AccountModel DAO once per month, sums
 * each month's bills by type into an AccountMonthModel and fills monthModels. That list is shared
 * state: refreshTotals sums it into the three totals, and initChart hands it to
 * ChartMonthDataAdapter for the RecyclerView. Bills are scoped to the stored user name when one
 * exists, and otherwise to bills with no phone.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.AccountMonthModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.ui.fragments.chart.ChartMonthDataAdapter;
import com.jy.account.widget.BaseToolbar;

import com.bigkoo.pickerview.TimePickerView;
import app.ui.Constants;
import app.ui.listener.BaseActivity;
import app.ui.listener.BilllistTimePickerBinder;
import app.ui.listener.BilllistYearSelectListener;
import app.ui.listener.BilllistCloseClickListener;
import app.ui.listener.BilllistShareClickListener;
import app.ui.listener.BilllistItemClickListener;
import app.update.PreferenceStore;
import app.update.AppSdkInitHelper;
import app.update.MoneyFormatUtils;
import app.update.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BilllistActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_expend)
    public TextView tvExpend;
    @BindView(R.id.tv_income)
    public TextView tv_income;
    @BindView(R.id.rv_chart_classify)
    public RecyclerView mRvChartClassify;
    @BindView(R.id.tv_account_year)
    public TextView tvAccountYear;

    /**
     * Rebuilt on each year-label click in showYearPicker.
     */
    public TimePickerView timePicker;
    /**
     * The year loadYear reads; set in initViews from the current year.
     */
    public int year;
    /**
     * Filled by loadYear and read by refreshTotals and the chart adapter; cleared at the start of
     * each load so months are never doubled.
     */
    public List<AccountMonthModel> monthModels = new ArrayList<>();
    public ChartMonthDataAdapter chartAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    public void initViews() {
        // parseInt throws if DateUtils.currentYear() returns non-numeric text.
        year = Integer.parseInt(DateUtils.currentYear());
        // Must run before refreshTotals and initChart in initEvents, which only read monthModels.
        loadYear(year);
    }

    @OnClick(R.id.tv_account_year)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_year:
                showYearPicker();
                break;
        }
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new BilllistCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new BilllistShareClickListener(this));
        mToolbar.setCenterTitle("账单");
        mToolbar.setSettingText("分享");
    }

    @Override
    public void initEvents() {
        // The label shows the year with the year unit character appended.
        tvAccountYear.setText(year + "年");
        initListeners();
        refreshTotals();
        initChart();
    }

    private void initChart() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvChartClassify.setLayoutManager(layoutManager);
        chartAdapter = new ChartMonthDataAdapter(this, monthModels);
        mRvChartClassify.setAdapter(chartAdapter);
        chartAdapter.setItemClickListener(new BilllistItemClickListener(this));
    }

    private void showYearPicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the month argument 1 is the second month, not the
        // first.
        startDate.set(2000, 1, 1);
        timePicker = new TimePickerView.Builder(this, new BilllistYearSelectListener(this))
                .setLayoutRes(R.layout.pickerview_time, new BilllistTimePickerBinder(this))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setContentSize(21)
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())//系统时间
                .build();
        timePicker.show();
    }

    public void refreshTotals() {
        // With an empty list the three total labels are left untouched rather than set to zero.
        if (monthModels.size() > 0) {
            float income = 0, expend = 0;
            for (AccountMonthModel model : monthModels) {
                income += model.getIncome();
                expend += model.getExpend();
            }
            tvExpend.setText(MoneyFormatUtils.format(expend));
            tv_income.setText(MoneyFormatUtils.format(income));
            // Balance is income minus expense, so income 300 and expense 120 give 180 before
            // MoneyFormatUtils formats it.
            tvBalance.setText(MoneyFormatUtils.format(income - expend));
        }
    }

    // Builds one summary per month of the current year field, December first
    public void loadYear(int year) {
        monthModels.clear();
        // Counting down from 12 puts December first in monthModels, which is the order the adapter
        // receives.
        for (int i = 12; i >= 1; i--) {
            // The month is appended unpadded, so year field Y and i = 3 give "Y-3", which is
            // parsed with the yyyy-MM pattern.
            Date time = DateUtils.parse(this.year + "-" + i, "yyyy-MM");
            addMonthSummary(time, i);
        }
    }

    private List<AccountModel> queryMonthBills(Date time) {
        // Restricts bills to the span from DateUtils.getMonthStart to getMonthEnd of the given
        // month.
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder().where(
                AccountModelDao.Properties.Time.between(DateUtils
                                .getMonthStart(time),
                        DateUtils.getMonthEnd(time)));
        // With a stored value, only rows whose Phone equals the stored user name count; otherwise
        // only rows with a null Phone do, so the two sets never mix.
        if (AppSdkInitHelper.hasStoredValue(activity)) {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore
                    .getUserName(activity)));
        } else {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        }
        // Both where calls are combined with AND, so the month window and the owner filter apply
        // together.
        return qb.list();
    }

    private void addMonthSummary(Date time, int month) {
        List<AccountModel> monthBills = queryMonthBills(time);
        float income = 0, expend = 0;
        for (AccountModel model : monthBills) {
            // Types other than TYPE_EXPEND and TYPE_INCOME add to neither sum.
            int type = model.getOutIntype();

            if (type == Constants.TYPE_EXPEND) {
                expend += model.getCount();
            }
            if (type == Constants.TYPE_INCOME) {
                income += model.getCount();
            }
        }
        AccountMonthModel monthModel = new AccountMonthModel();
        // Month is stored as the loop index 1 to 12, not as a Date.
        monthModel.setMonth(month);
        monthModel.setIncome(income);
        monthModel.setExpend(expend);
        monthModels.add(monthModel);
    }
}
