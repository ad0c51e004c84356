/*
 * Screen for creating an account book or, when the isEdit extra is true, renaming the one passed
 * as the model extra. It creates an AccountBookPresenter and acts as its AccountBookView. When a
 * book is added or renamed, it writes the response into noteBookDao, posts an
 * ACCOUNTBOOK_HAS_CHANGE IntentHolder event and finishes. onResult dismisses the dialog and shows
 * the result as a toast. Static accessors expose the edit flag, edited book, presenter, DAO and
 * change notification outside the class.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.bean.AccountBookBean;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.entity.Result;
import com.jy.account.widget.BaseToolbar;

import app.account.contract.AccountBookActions;
import app.account.presenter.AccountBookPresenter;
import app.account.view.AccountBookView;
import app.database.dao.BaseDao;
import app.holder.IntentHolder;
import app.ui.listener.AccountBookAddFinishListener;
import app.ui.listener.AccountBookSaveListener;
import app.ui.listener.BaseActivity;
import app.update.LogUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountBookAddActivity extends BaseActivity implements AccountBookView {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.et_book_name)
    public EditText etBookName;

    /**
     * initListeners branches on this flag, so initViews must set it first.
     */
    public boolean editMode = false;
    /**
     * Null in add mode, and also in edit mode when the model extra is absent.
     */
    public AccountBookBean editingBean;
    public AccountBookActions presenter;

    public static boolean isEdit(AccountBookAddActivity activity) {
        return activity.editMode;
    }

    public static AccountBookBean getNoteBook(AccountBookAddActivity activity) {
        return activity.editingBean;
    }

    public static AccountBookActions getPresenter(AccountBookAddActivity activity) {
        return activity.presenter;
    }

    public static BaseDao getNoteBookDao(AccountBookAddActivity activity) {
        return activity.noteBookDao;
    }

    public static void notifyBookChanged(AccountBookAddActivity activity) {
        activity.postAccountBookChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountbook_add;
    }

    @Override
    public void initViews() {
        presenter = new AccountBookPresenter(this);
        editMode = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (editMode){
            mToolbar.setCenterTitle("编辑账本");
            // onAccountBookRenamed reads editingBean's id, so edit mode needs the model extra.
            editingBean = (AccountBookBean) getIntent().getSerializableExtra("model");
            if(editingBean!=null)
                etBookName.setText(editingBean.getName());

        }else{
            mToolbar.setCenterTitle("新增账本");

        }


        mToolbar.setSettingText("保存");
        mToolbar.setNavigationOnClickListener(new AccountBookAddFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new AccountBookSaveListener(this));
    }


    @Override
    public void initEvents() {

    }

    @Override
    public void onAccountBookAdded(AccountBookResponse model) {
        LogUtils.log("insert success" + model.toString());
        NoteBookModel noteBookModel = new NoteBookModel();
        // The response time is treated as seconds. The long literal keeps the product long, so
        // 1,600,000,000 becomes 1,600,000,000,000 ms.
        Date date = new Date(model.getCreateTime() * 1000L);
        noteBookModel.setCreateTime(date);
        noteBookModel.setName(model.getName());
        // The server's id goes into serviceID, and the local id is left unset here.
        noteBookModel.setServiceID(model.getId());
        // Tagging the book with the stored user name lets AccountBookActivity's phone filter find
        // it.
        noteBookModel.setPhone(PreferenceStore.getUserName(this));
        LogUtils.log(noteBookModel.toString());
        // On failure the screen stays open with a toast, and the alert dialog is dismissed only on
        // success.
        if (noteBookDao.insertOrReplace(noteBookModel)){

            postAccountBookChange();
            dismissAlertDialog();
            finish();
        }else {
            ToastUtils.show(AccountBookAddActivity.this, "新增失败，请稍后重试");
        }



    }

    @Override
    public void onAccountBookDeleted(AccountBookResponse models) {
    }

    @Override
    public void onAccountBookRenamed(AccountBookResponse model) {

        // Builds a whole replacement row from the trimmed field text, the original local id and
        // the response's id and creation time. update then matches the row by that local id.
        NoteBookModel noteBookModel = new NoteBookModel();
        noteBookModel.setName(etBookName.getText().toString().trim());
        noteBookModel.setId(editingBean.getId());
        noteBookModel.setPhone(PreferenceStore.getUserName(activity));
        noteBookModel.setServiceID(model.getId());
        Date date = new Date(model.getCreateTime() * 1000L);
        noteBookModel.setCreateTime(date);
        // The update result is only logged, and the screen posts the change and closes either way.
        LogUtils.log("edit-->" + noteBookDao.update(noteBookModel));
        postAccountBookChange();
        dismissAlertDialog();
        finish();


    }


    @Override
    public void onResult(Result result) {
        dismissAlertDialog();
        ToastUtils.show(AccountBookAddActivity.this, result.toString());
    }

    @Override
    public void onNoteBooksLoaded(List<NoteBookServiceBean> models) {

    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * Posts an IntentHolder event, which AccountBookActivity's onAccountBookAddedEvent handles by
     * reloading its list.
     */
    private void postAccountBookChange() {
        Intent intent = new Intent();
        intent.putExtra("ACCOUNTBOOK_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentHolder(intent));
    }


}
