/*
 * Handles the save button of the account book add screen. Once the trimmed name is known to be
 * non-blank, it either edits the current book or creates a new one, depending on
 * AccountBookAddActivity.isEdit. Each branch first logs an analytics event. For a logged-in user
 * it then shows the progress dialog and hands the work to the presenter with the stored user info.
 * Otherwise it writes a NoteBookModel straight to the local DAO, signals that books changed and
 * finishes the activity.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.jy.account.bean.NoteBookModel;
import com.jy.account.ui.avtivity.AccountBookAddActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import app.update.AppSdkInitHelper;
import app.update.LogUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;

public class AccountBookSaveListener implements View.OnClickListener {
    public final AccountBookAddActivity activity;
    public AccountBookSaveListener(AccountBookAddActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the trimmed text is tested, so a name made only of spaces is rejected with a toast.
        // Later calls pass the untrimmed text, so an accepted name keeps any leading or trailing
        // spaces.
        if (TextUtils.isEmpty(activity.etBookName.getText().toString().trim())) {
            ToastUtils.show(activity,"请输入账本名称");
        } else {
            if(AccountBookAddActivity.isEdit(activity)){
                MobclickAgent.onEvent(activity, "accountbook-edit", "编辑账本:" + activity.etBookName.getText().toString());
                if(AppSdkInitHelper.isLoggedIn(activity.activity)){
                    activity.showProgressDialog();
                    // The remote rename is keyed by the book's service ID, while the local path
                    // below uses the local id. On this path the method neither dismisses the
                    // progress dialog nor finishes the activity.
                    AccountBookAddActivity.getPresenter(activity).renameAccountBook(PreferenceStore.getUserInfo(activity), activity.etBookName.getText().toString(),AccountBookAddActivity.getNoteBook(activity).getServiceID());
                }else {
                    NoteBookModel noteBookModelLocal = new NoteBookModel();
                    // A fresh model is filled with the existing local id and the original create
                    // date, so the update carries the creation time over instead of resetting it.
                    noteBookModelLocal.setId(AccountBookAddActivity.getNoteBook(activity).getId());
                    noteBookModelLocal.setName(activity.etBookName.getText().toString());
                    noteBookModelLocal.setCreateTime(AccountBookAddActivity.getNoteBook(activity).getCreateDate());
                    boolean update =AccountBookAddActivity.getNoteBookDao(activity).update(noteBookModelLocal);
                    AccountBookAddActivity.notifyBookChanged(activity);
                    LogUtils.log("notebook update :" + update);
                    activity.finish();

                }

            }else {
                MobclickAgent.onEvent(activity, "accountbook-add", "新增账本:" + activity.etBookName.getText().toString());
                if(AppSdkInitHelper.isLoggedIn(activity.activity)){
                    activity.showProgressDialog();
                    AccountBookAddActivity.getPresenter(activity).addAccountBook(PreferenceStore.getUserInfo(activity), activity.etBookName.getText().toString());
                }else {
                    NoteBookModel noteBookModelLocal = new NoteBookModel();
                    noteBookModelLocal.setName(activity.etBookName.getText().toString());
                    // A new local book takes the current time as its creation date, and no id is
                    // set on it here.
                    noteBookModelLocal.setCreateTime(new Date());
                    LogUtils.log("notebook insert :" + AccountBookAddActivity.getNoteBookDao(activity).insert(noteBookModelLocal));
                    AccountBookAddActivity.notifyBookChanged(activity);
                    activity.finish();
                }
            }
        }
    }
}
