/*
 * Lists the account books of the stored user, or the local books with no phone, with each book's
 * record count, income, expense and balance computed from its account records. Rows come from the
 * inherited noteBookDao and accountDao queries into accountBookBeans, and AccountBookAdapter shows
 * that same list, so refilling it and calling notifyDataSetChanged redraws the screen. EventBus
 * events carrying ACCOUNT_HAS_CHANGE or ACCOUNTBOOK_HAS_CHANGE trigger a reload. If no book then
 * matches the stored book id, the first one is selected and saved. The two rows open the add
 * screen or the edit screen with the current list.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.adapter.AccountBookAdapter;
import com.jy.account.bean.AccountBookBean;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;
import com.jy.account.widget.BaseToolbar;

import app.ui.Constants;
import app.holder.IntentBox;
import app.holder.IntentHolder;
import app.ui.listener.AccountBookEmptyClickListener;
import app.ui.listener.AccountBookFinishListener;
import app.ui.listener.AccountBookSelectListener;
import app.ui.listener.BaseEventBusActivity;
import app.update.AppSdkInitHelper;
import app.update.LogUtils;
import app.update.PreferenceStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class AccountBookActivity extends BaseEventBusActivity {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.rv_accountbook)
    public RecyclerView mRvAccountBook;

    /**
     * The adapter holds this very list object, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old one.
     */
    public List<AccountBookBean> accountBookBeans = new ArrayList<>();
    public AccountBookAdapter accountBookAdapter;

    public static List<AccountBookBean> getAccountBookList(AccountBookActivity activity) {
        return activity.accountBookBeans;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new AccountBookFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new AccountBookEmptyClickListener(this));
        mToolbar.setCenterTitle("账本设置");
        mToolbar.setSettingText("");
    }
    @OnClick({R.id.ll_accountbook_add, R.id.ll_accountbook_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_accountbook_add:
                startActivity(new Intent(this, AccountBookAddActivity.class));
                break;
            case R.id.ll_accountbook_edit:
                Intent intent = new Intent(this, AccountBookEditActivity.class);
                Bundle bundle = new Bundle();
                // The list is serialized into the intent extras, so the edit screen gets the books
                // as they stand at the moment of the click.
                bundle.putSerializable("bookList", (Serializable) accountBookBeans);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountbook;
    }

    @Override
    public void initEvents() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvAccountBook.setLayoutManager(layoutManager);
        // loadAccountBooks returns accountBookBeans itself, which links the adapter to the shared
        // list.
        accountBookAdapter = new AccountBookAdapter(this, loadAccountBooks());
        mRvAccountBook.setAdapter(accountBookAdapter);
        accountBookAdapter.setItemClickListener(new AccountBookSelectListener(this));

    }

    /**
     * Rebuilds accountBookBeans in place and returns that same object. It queries the books for
     * the current owner, marks a book selected when its id equals the stored book id, and sums
     * each book's records into its totals. If no book matches, none is selected here.
     */
    private List<AccountBookBean> loadAccountBooks(){
        accountBookBeans.clear();

        QueryBuilder<NoteBookModel> noteBookModelQueryBuilder = noteBookDao.queryBuilder();
        //存有用户时只查询该手机号下的账本，否则查询未关联手机号的本地账本
        if (AppSdkInitHelper.hasStoredValue(activity))
            noteBookModelQueryBuilder.where(NoteBookModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        else
            noteBookModelQueryBuilder.where(NoteBookModelDao.Properties.Phone.isNull());
        List<NoteBookModel> accountBookModels = noteBookModelQueryBuilder.list();
        if (accountBookModels != null && accountBookModels.size() > 0){
            Iterator<NoteBookModel> iterator = accountBookModels.iterator();
            while (iterator.hasNext()) {
                NoteBookModel model = iterator.next();
                AccountBookBean book = new AccountBookBean();
                book.setId(model.getId());
                book.setCreateDate(model.getCreateTime());
                book.setName(model.getName());
                // A book with no service id keeps the bean's default serviceID.
                if (model.getServiceID()!= null){
                    book.setServiceID(model.getServiceID());
                }
                if (book.getId() == PreferenceStore.getUserBookId(activity)){
                    book.setSelect(true);
                }else {
                    book.setSelect(false);
                }
                // Uses the same owner filter as the book query, narrowed to this book's id. The
                // record count is the size of that result.
                List<AccountModel> accountModels = queryAccountModels(model.getId());
                book.setBookCount(accountModels.size());
                float noteIn = 0;
                float noteOut= 0;
                Iterator<AccountModel> accountIterator = accountModels.iterator();
                while (accountIterator.hasNext()) {
                    AccountModel accountModel = accountIterator.next();
                    // Any type other than TYPE_EXPEND counts as income. For example, records of 30
                    // expense plus 50 and 20 of another type give out 30, in 70 and total 40.
                    if (accountModel.getOutIntype() == Constants.TYPE_EXPEND){
                        noteOut = noteOut + accountModel.getCount();
                    }else {
                        noteIn = noteIn + accountModel.getCount();
                    }
                }
                book.setTotalOut(noteOut);
                book.setTotalInput(noteIn);
                book.setTotal(noteIn - noteOut);
                accountBookBeans.add(book);
            }
        }

        LogUtils.log("accountBookModels" + accountBookBeans.toString());
        return accountBookBeans;


    }

    /**
     * Reloads the list and makes sure one book is selected whenever at least one exists, saving
     * that choice. It then redraws the adapter if there is one.
     */
    private void refreshAccountBooks(){
        accountBookBeans.clear();
        loadAccountBooks();
        boolean isSelect = false;
        Iterator<AccountBookBean> iterator = accountBookBeans.iterator();
        while (iterator.hasNext()){
            if (iterator.next().isSelect())isSelect = true;
        }
        LogUtils.log("accountBookModels" + accountBookBeans.toString() + "isselect--->" + isSelect);
        // With an empty list nothing is selected, nothing is saved and no event is posted.
        if (!isSelect && accountBookBeans.size() >=1) {
            accountBookBeans.get(0).setSelect(true);
            PreferenceStore.setUserBookId(activity,accountBookBeans.get(0).getId());

            Intent intent = new Intent();
            intent.putExtra("ACCOUNT_HAS_CHANGE", true);
            // This activity also receives that event and reloads once more. By then the first book
            // matches the stored id, so no second event is posted.
            EventBus.getDefault().post(new IntentBox(intent));
        }

        // The null check lets an event-driven refresh run before setupRecyclerView has created the
        // adapter.
        if (accountBookAdapter != null)
            accountBookAdapter.notifyDataSetChanged();
    }

    private List<AccountModel> queryAccountModels(long accountBookId) {
        QueryBuilder<AccountModel> accountModelQueryBuilder = accountDao.queryBuilder();
        //存有用户时只查询该手机号下的账目，否则查询未关联手机号的本地账目
        if (AppSdkInitHelper.hasStoredValue(activity))
            accountModelQueryBuilder.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        else
            accountModelQueryBuilder.where(AccountModelDao.Properties.Phone.isNull());

        accountModelQueryBuilder.where(AccountModelDao.Properties.AccountBookId.eq(accountBookId));

        // The log line runs its own list() call, separate from the one returned, so each call
        // reads the database twice.
        LogUtils.log(accountModelQueryBuilder.list().toString());
        return accountModelQueryBuilder.list();
    }
    /**
     * POSTING runs this handler on the posting thread, inside the post call, so the reload and
     * adapter update happen on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChangedEvent(final IntentBox event) {
        if (event.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE",false)){
            refreshAccountBooks();
        }


    }
    /**
     * Receives the IntentHolder events that AccountBookAddActivity posts after it adds or renames
     * a book.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountBookAddedEvent(final IntentHolder event) {
        if (event.getValue().getBooleanExtra("ACCOUNTBOOK_HAS_CHANGE", false))
            refreshAccountBooks();

    }

    /**
     * Generic events are ignored on this screen.
     */
    @Override
    public <T> void onMessageEvent(T event) {

    }

}
