/*
 * Edit screen that shows, in an UltimateRecyclerView through AccountBookEditAdapter, the book list
 * passed as the bookList extra. initViews copies that extra into accountBookBeans before
 * initEvents builds the adapter over the same list. The toolbar gets a centered title, an empty
 * setting text and two listeners built from this activity. A helper queries a book's account
 * records, filtered by the current owner.
 */
package com.jy.account.ui.avtivity;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.bean.AccountBookBean;
import com.jy.account.bean.AccountModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.widget.BaseToolbar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.account.ui.AccountBookEditAdapter;
import app.ui.listener.AccountBookEditCloseListener;
import app.ui.listener.AccountBookEditNoopListener;
import app.ui.listener.BaseActivity;
import app.update.AppSdkInitHelper;
import app.update.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AccountBookEditActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.rv_accountbook)
    public UltimateRecyclerView mRvAccountBook;
    public List<AccountBookBean> accountBookBeans =  new ArrayList<>();
    public AccountBookEditAdapter editBookAdapter;


    @Override
    public void initViews() {
        // The cast expects a List of AccountBookBean, as AccountBookActivity sends. A missing
        // extra makes addAll throw a NullPointerException.
        accountBookBeans.addAll((List<AccountBookBean>) getIntent().getSerializableExtra("bookList"));
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setCenterTitle("编辑账本");
        mToolbar.setSettingText("");
        mToolbar.setNavigationOnClickListener(new AccountBookEditCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new AccountBookEditNoopListener(this));
    }
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvAccountBook.setLayoutManager(layoutManager);
        // The adapter shares accountBookBeans, so changes to that list show after the adapter is
        // notified.
        editBookAdapter = new AccountBookEditAdapter(this, accountBookBeans);
        mRvAccountBook.setAdapter(editBookAdapter);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_accountbook_edit;
    }

    @Override
    public void initEvents() {
        setupRecyclerView();
    }

    /**
     * Applies the same owner and book filters as AccountBookActivity's version and returns the
     * records from a single list() call.
     */
    private List<AccountModel> queryAccountModels(long accountBookId) {
        QueryBuilder<AccountModel> accountModelQueryBuilder = accountDao.queryBuilder();
        //存有用户时只查询该手机号下的账目，否则查询未关联手机号的本地账目
        if (AppSdkInitHelper.hasStoredValue(activity))
            accountModelQueryBuilder.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        else
            accountModelQueryBuilder.where(AccountModelDao.Properties.Phone.isNull());

        accountModelQueryBuilder.where(AccountModelDao.Properties.AccountBookId.eq(accountBookId));
        return accountModelQueryBuilder.list();
    }

}
