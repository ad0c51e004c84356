/*
 * Lists one month's bills of one type from the current book, newest first. initEvents reads the
 * date and type, then checks a radio button, and BillTypeCheckListener does the first load. The
 * refresh and load-more listeners are external. queryBills uses mBills.size() as its offset, so
 * appending its result gives the next page, while loadBills clears the list first to get page one.
 */
package com.jy.account.ui.avtivity;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.db.AccountModelDao;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.ui.Constants;
import app.account.ui.BillDetailAdapter;
import app.ui.PageConfig;
import app.ui.listener.BaseActivity;
import app.ui.listener.BillLoadMoreListener;
import app.ui.listener.BillDeleteListener;
import app.ui.listener.BillRefreshListener;
import app.ui.listener.BillTypeCheckListener;
import app.update.DateUtils;
import app.update.PreferenceStore;
import app.widget.recycler.wrapper.HeaderAdapterWrapper;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The expenses or incomes ("ACCOUNT_TYPE" 1 or 2) of the month holding "ACCOUNT_DATE" in the
 * current book, newest first, a page at a time; a row's delete button removes the bill.
 */
public class BillDetailActivity extends BaseActivity {
    public Toolbar mToolbar;
    public UltimateRecyclerView mUltimateRecyclerView;
    public FrameLayout mLlTitleReturn;
    public RadioButton mRbExpend;
    public RadioButton mRbIncome;
    public RadioGroup mRgType;

    /**
     * The same list is shared with the adapter, so notifyDataSetChanged shows changes made here;
     * its size is also the paging offset.
     */
    public List<AccountModel> mBills = new ArrayList<>();
    public BillDetailAdapter mAdapter;
    public Date queryDate;
    public boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initViews() {
        setSupportActionBar(mToolbar);
        mAdapter = new BillDetailAdapter(this, mBills);
        // BillDeleteListener handles a row's delete button.
        mAdapter.setOnDeleteListener(new BillDeleteListener(this));
        mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUltimateRecyclerView.addItemDecoration(new HeaderAdapterWrapper(mAdapter));
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(new BillRefreshListener(this));
        mUltimateRecyclerView.setOnLoadMoreListener(new BillLoadMoreListener(this));
        mRgType.setOnCheckedChangeListener(new BillTypeCheckListener(this));
    }

    @Override
    public void initEvents() {
        // Without the extra, the current month is shown.
        queryDate = new Date(getIntent().getLongExtra("ACCOUNT_DATE", System.currentTimeMillis()));
        // Checking the type loads its bills through BillTypeCheckListener.
        if (getIntent().getIntExtra("ACCOUNT_TYPE", Constants.TYPE_EXPEND) == Constants.TYPE_INCOME) {
            mRbIncome.setChecked(true);
        } else {
            mRbExpend.setChecked(true);
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Lists the first page of the type's bills again.
     */
    public static void loadBills(BillDetailActivity activity, int type) {
        // Clearing first makes the offset in queryBills 0, so this always reloads from the top.
        activity.mBills.clear();
        activity.mBills.addAll(queryBills(activity, 0, activity.queryDate, type, PreferenceStore.getUserBookId(activity)));
        activity.mAdapter.notifyDataSetChanged();
    }

    /**
     * The next page of the month's bills of the type in the book, after those already listed. The
     * leading int is unused, as FragmentBill's queryBills leaves its type. Logged in, only the
     * user's bills; otherwise only the local ones. A book id of 0 adds no book filter.
     */
    public static List<AccountModel> queryBills(BillDetailActivity activity, int unused, Date date, int type, long bookId) {
        // Month bounds come from DateUtils; the type is matched by OutIntype.
        QueryBuilder<AccountModel> qb = activity.accountDao.queryBuilder()
                .where(AccountModelDao.Properties.Time.between(DateUtils.getMonthStart(date), DateUtils.getMonthEnd(date)),
                        AccountModelDao.Properties.OutIntype.eq(type));
        // With no token, only bills without a phone are listed, which matches how
        // AddAccountActivity stores local bills.
        if (TextUtils.isEmpty(PreferenceStore.getUserInfo(activity))) {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        } else {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        }
        if (bookId != 0) {
            qb.where(AccountModelDao.Properties.AccountBookId.eq(bookId));
        }
        // For example, with 20 bills already listed, the query skips 20 and returns at most
        // PageConfig.pageSize more.
        return qb.orderDesc(AccountModelDao.Properties.Time)
                .offset(activity.mBills.size()).limit(PageConfig.pageSize).list();
    }

    public static List<AccountModel> getBills(BillDetailActivity activity) {
        return activity.mBills;
    }

    public static Date getQueryParam(BillDetailActivity activity) {
        return activity.queryDate;
    }

    public static BillDetailAdapter getAdapter(BillDetailActivity activity) {
        return activity.mAdapter;
    }

    public static void setNeedRefresh(BillDetailActivity activity, boolean needRefresh) {
        activity.needRefresh = needRefresh;
    }
}
