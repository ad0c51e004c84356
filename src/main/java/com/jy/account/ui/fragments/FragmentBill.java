/*
 * Shows one month's bills in a list, with that month's expense, income and balance totals above
 * it. queryBills loads the rows from the account table into the shared mBills list. updateSummary
 * sums that list, and BillListAdapter displays it, with a header wrapper registered as an item
 * decoration. The month shown lives in date: the left and right title areas, and account-change
 * events, reload it through changeMonth, which refills mBills and rebuilds the adapters;
 * updateSummary then recomputes the totals. The static accessors at the end let listener objects
 * read and change date, calendar, the bills and the picker, and trigger the reload and the totals.
 */
package com.jy.account.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.ui.avtivity.AccountBookActivity;
import com.jy.account.ui.avtivity.BillDetailActivity;
import com.jy.account.ui.avtivity.LoginModelActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.umeng.analytics.MobclickAgent;

import app.account.ui.BillListAdapter;
import app.database.dao.BaseDao;
import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.holder.IntentWrapper;
import app.ui.listener2.BaseEventFragment;
import app.ui.listener2.BillDateSelectListener;
import app.ui.listener2.BillEmptyPickListener;
import app.ui.listener2.BillItemEditListener;
import app.ui.listener2.BillItemOpenListener;
import app.ui.listener2.BillPickerBinder;
import app.ui.listener2.BillRefreshListener;
import app.ui.listener2.BillScrollListener;
import app.update.AppSdkInitHelper;
import app.update.DateUtils;
import app.update.LogUtils;
import app.update.MoneyFormatUtils;
import app.update.PreferenceStore;
import app.widget.recycler.wrapper.HeaderAdapterWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentBill extends BaseEventFragment {

    /**
     * Compared against AccountModel.getOutIntype(); a bill of type TYPE_NONE or any other value is
     * counted in neither total.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_EXPEND = 1;
    public static final int TYPE_INCOME = 2;
    /**
     * Bundle key under which newInstance stores its argument and onCreate reads it back into
     * mParam1.
     */
    public static final String ARG_PARAM1 = "param1";
    /**
     * Any moment within the month being shown; only its month is used by queries and labels. It
     * stays null until loadInitialData runs.
     */
    public Date date;
    /**
     * Assigned only through setCalendar; while null, the picker opens on the current time.
     */
    public Calendar calendar;
    public TimePickerView timePicker;
    @BindView(R.id.tv_budget_month)
    public TextView mTvBudgetMonth;
    @BindView(R.id.tv_budget_month_describe)
    public TextView mTvBudgetMonthDescribe;
    @BindView(R.id.tv_expend)
    public TextView mTvExpend;
    @BindView(R.id.tv_expend_describe)
    public TextView mTvExpendDescribe;
    @BindView(R.id.tv_income)
    public TextView mTvIncome;
    @BindView(R.id.tv_income_describe)
    public TextView mTvIncomeDescribe;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ll_title_contract)
    public FrameLayout mLlTitleContract;
    @BindView(R.id.tv_title_time)
    public TextView mTvTitleTime;
    @BindView(R.id.ll_title_left)
    public FrameLayout mLlTitleLeft;
    @BindView(R.id.ll_title_right)
    public FrameLayout mLlTitleRight;
    @BindView(R.id.ultimate_recycler_view)
    public UltimateRecyclerView mUltimateRecyclerView;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBar;

    @BindView(R.id.tv_login)
    public TextView tv_login;
    public String mParam1;
    public BillListAdapter mAdapter;
    public BaseDao<AccountModel, Long> mDao;
    public HeaderAdapterWrapper mWrapperAdapter;
    public boolean mFirstLoad = true;

    /**
     * The single list that the adapters are built from; changeMonth clears and refills it in place
     * rather than replacing it.
     */
    public List<AccountModel> mBills = new ArrayList<AccountModel>();

    public static FragmentBill newInstance(String param1) {
        FragmentBill fragment = new FragmentBill();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private int getPageType() {
        return TYPE_EXPEND;
    }

    @Override
    public void initData() {
        // Sets date and fills mBills. It also writes the title view, so views must already be
        // bound when this runs.
        loadInitialData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // queryBills reads mDao, so it must be set before any load.
        mDao = DatabaseManager.getInstance().getAccountDao();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initViews(View mRootView) {
        // updateSummary reads date, so this relies on loadInitialData having run first; the
        // recycler is set up last.
        setupToolbar();
        updateLoginVisibility();
        updateSummary();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mUltimateRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new BillListAdapter(mBills);
        mAdapter.setOnBillClickListener(new BillItemEditListener(this));
        mWrapperAdapter = new HeaderAdapterWrapper(mAdapter);
        mUltimateRecyclerView.addItemDecoration(mWrapperAdapter);
        mUltimateRecyclerView.setDefaultSwipeToRefreshColorScheme(getResources().getColor(R.color.colorPrimary));
        mUltimateRecyclerView.setDefaultOnRefreshListener(new BillRefreshListener(this));
        // The list itself is driven by mAdapter; the wrapper is registered only as an item
        // decoration.
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.addOnScrollListener(new BillScrollListener(this, mLinearLayoutManager));
        // 设置空布局
        mUltimateRecyclerView.setEmptyView(R.layout.rv_empty_bill, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        // Show the empty layout immediately when the opening month has no bills.
        if (mBills.size() == 0) {
            mUltimateRecyclerView.showEmptyView();
        }
        // 设置已经非第一次加载
        mFirstLoad = false;
    }

    /**
     * 加载当月数据
     */
    private void loadInitialData() {
        Calendar calendar = Calendar.getInstance();
        // Two-digit year and two-digit month, each followed by its Chinese unit character;
        // changeMonth uses the same pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy年MM月");
        mTvTitleTime.setText(dateFormat.format(calendar.getTime()));
        date = calendar.getTime();
        // Appends rather than replaces, so this assumes mBills is still empty.
        mBills.addAll(queryBills(0, date));
    }

    private void setupToolbar() {
        // 将Toolbar设为ActionBar
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The cast assumes the host activity is an AppCompatActivity; any other host throws
        // ClassCastException.
        appCompatActivity.setSupportActionBar(mToolbar);
    }

    private void updateSummary() {
        // Date.getMonth is zero-based, hence the +1: a date in March returns 2, and the labels
        // read 3月支出, 3月收入 and 3月结余.
        mTvExpendDescribe.setText((date.getMonth() + 1) + "月支出");
        mTvIncomeDescribe.setText((date.getMonth() + 1) + "月收入");
        mTvBudgetMonthDescribe.setText((date.getMonth() + 1) + "月结余");
        // Float sums over mBills: expenses of 12.5 and 30 with income of 100 show 42.5, 100 and a
        // balance of 57.5. An empty list shows dashes instead of zeros.
        if (mBills.size() > 0) {
            float expend = 0;
            float income = 0;
            for (AccountModel billInfo : mBills) {
                if (billInfo.getOutIntype() == TYPE_EXPEND) {
                    expend += billInfo.getCount();
                }
                if (billInfo.getOutIntype() == TYPE_INCOME) {
                    income += billInfo.getCount();
                }
            }
            mTvExpend.setText(MoneyFormatUtils.format(expend));
            mTvIncome.setText(MoneyFormatUtils.format(income));
            mTvBudgetMonth.setText(MoneyFormatUtils.format(income - expend));
        } else {
            mTvExpend.setText("——");
            mTvIncome.setText("——");
            mTvBudgetMonth.setText("——");
        }
    }

    private void showTimePicker() {
        // Only the year and month columns are enabled (the first two flags), with blank unit
        // labels; the picker opens on calendar when set, otherwise on now.
        timePicker = new TimePickerView.Builder(getActivity(), new BillDateSelectListener(this))
                .setLayoutRes(R.layout.pickerview_time, new BillPickerBinder(this))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setContentSize(21)
                .setDate(calendar == null ? Calendar.getInstance() : calendar) //设置选中时间
                .build();
        timePicker.show();
        timePicker.setOnDismissListener(new BillEmptyPickListener(this));
    }

    private void updateLoginVisibility() {
        // The login prompt is shown only to users who are signed out.
        if (AppSdkInitHelper.isLoggedIn(activity)) {
            tv_login.setVisibility(View.GONE);
        } else {
            tv_login.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left, R.id.tv_title_time, R.id.ll_income_detail, R.id.ll_expend_detail, R.id.tv_budget_month, R.id.tv_budget_month_describe,R.id.tv_login, R.id.iv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                Intent intent  = new Intent(activity, AccountBookActivity.class);
                startActivity(intent);
                break;
            // The budget views are bound for clicks but deliberately do nothing here.
            case R.id.tv_budget_month_describe:
            case R.id.tv_budget_month:
                break;
            case R.id.tv_login:
                Intent it = new Intent(activity, LoginModelActivity.class);
                startActivity(it);
                break;
            case R.id.ll_expend_detail:
                // 账单页面跳转到支出列表
                MobclickAgent.onEvent(activity, "bill-intent-details-expend", "账单页面跳转到支出列表");
                Intent expendIntent = new Intent(activity, BillDetailActivity.class);
                // The month is passed as the epoch milliseconds of date, together with the expense
                // type.
                expendIntent.putExtra("ACCOUNT_DATE", date.getTime());
                expendIntent.putExtra("ACCOUNT_TYPE", TYPE_EXPEND);
                startActivity(expendIntent);
                break;
            case R.id.ll_income_detail:
                // 账单页面跳转到收入列表
                MobclickAgent.onEvent(activity, "bill-intent-details-income", "账单页面跳转到收入列表");
                Intent incomeIntent = new Intent(activity, BillDetailActivity.class);
                incomeIntent.putExtra("ACCOUNT_DATE", date.getTime());
                incomeIntent.putExtra("ACCOUNT_TYPE", TYPE_INCOME);
                startActivity(incomeIntent);
                break;
            // changeMonth leaves the totals untouched, so each arrow recomputes them afterwards.
            case R.id.ll_title_left:
                changeMonth(-1);
                updateSummary();
                break;
            case R.id.ll_title_right:
                changeMonth(+1);
                updateSummary();
                break;
            case R.id.tv_title_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * 更改月份
     *
     * @param dif 移动差
     */
    private void changeMonth(final int dif) {
        if (dif != 0) {//dif为0时日期不变，只刷新数据
            // The title is reformatted with the same year-month pattern that loadInitialData uses.
            date = DateUtils.addMonths(date, dif);
            mTvTitleTime.setText(DateUtils.format(date, "yy年MM月"));
        }
        final List<AccountModel> bills = queryBills(0, date);
        // 刷新当前列表
        if (bills != null) {
            // mBills is refilled in place, then the adapter and header wrapper are rebuilt around
            // it. The old wrapper is removed first because RecyclerView keeps every decoration
            // that is added, so leaving it would draw headers twice.
            mBills.clear();
            mBills.addAll(bills);
            mUltimateRecyclerView.removeItemDecoration(mWrapperAdapter);
            mAdapter = new BillListAdapter(mBills);
            mWrapperAdapter = new HeaderAdapterWrapper(mAdapter);
            mUltimateRecyclerView.addItemDecoration(mWrapperAdapter);
            mUltimateRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnBillClickListener(new BillItemOpenListener(this));

            // The empty view must also be hidden explicitly, for when a month with bills follows
            // an empty one.
            if (bills.size() == 0) {
                if (mUltimateRecyclerView != null) {
                    mUltimateRecyclerView.showEmptyView();
                }
            } else {
                if (mUltimateRecyclerView != null) {
                    mUltimateRecyclerView.hideEmptyView();
                }

            }
        }
    }

    // 查询date所在月份的账单
    private List<AccountModel> queryBills(int type, Date date) {
        // greenDAO joins each where condition with AND. The conditions are: time within DateUtils'
        // start and end of date's month; an owner phone equal to the stored user name when signed
        // in, or null when signed out; and the stored book id when it is non-zero. Results come
        // newest first.
        QueryBuilder<AccountModel> qb = mDao.queryBuilder().where(AccountModelDao.Properties.Time.between(DateUtils.getMonthStart(date),
                DateUtils.getMonthEnd(date)));
        LogUtils.debug("before" + PreferenceStore.getUserBookId(activity));

        // Each qb.list() call runs the query again; this one logs the rows that match on month
        // only, before the owner and book filters are added.
        LogUtils.debug("before" + qb.list().toString());
        if (AppSdkInitHelper.isLoggedIn(activity)) {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        } else {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        }

        // A book id of 0 applies no book filter, so the owner's bills from every book are
        // included.
        if (PreferenceStore.getUserBookId(activity)!=0){
            qb.where(AccountModelDao.Properties.AccountBookId.eq(PreferenceStore.getUserBookId(activity)));
        }

        qb.orderDesc(AccountModelDao.Properties.Time);
        LogUtils.debug("after" + qb.list().toString());
        return qb.list();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChange(IntentBox box) {
        // EventBus POSTING delivers on the poster's thread, so this updates views on the
        // assumption that events are posted from the UI thread. Login visibility is refreshed on
        // every event, but the list and totals are reloaded only when ACCOUNT_HAS_CHANGE is true.
        updateLoginVisibility();
        if (box.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE", false)) {
            // dif 0 keeps date and only reloads the current month.
            changeMonth(0);
            updateSummary();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBudgetChange(IntentWrapper box) {
        box.getValue().getBooleanExtra("BUDGET_HAS_CHANGE", false);
    }

    // Static entry points that the app.ui.listener2 Bill* listeners call.
    public static TimePickerView getTimePicker(FragmentBill fragment) {
        return fragment.timePicker;
    }

    public static List<AccountModel> getBills(FragmentBill fragment) {
        return fragment.mBills;
    }

    public static Calendar getCalendar(FragmentBill fragment) {
        return fragment.calendar;
    }

    public static void setCalendar(FragmentBill fragment, Calendar calendar) {
        fragment.calendar = calendar;
    }

    public static Date getDate(FragmentBill fragment) {
        return fragment.date;
    }

    /**
     * Changes only the field; the title and list keep showing the old month until shiftMonth runs.
     */
    public static void setDate(FragmentBill fragment, Date date) {
        fragment.date = date;
    }

    /**
     * Runs the same reload as the title arrows; callers must follow it with refreshSummary to
     * update the totals.
     */
    public static void shiftMonth(FragmentBill fragment, int dif) {
        fragment.changeMonth(dif);
    }

    public static void refreshSummary(FragmentBill fragment) {
        fragment.updateSummary();
    }
}
