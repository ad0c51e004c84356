/*
 * Abstract base for the app's screens. onCreate sets the layout from getLayoutId, stores this in
 * the activity field, then runs initComponents, initViews, initListeners and initEvents in that
 * order, and finally notifies the push SDK. initComponents binds ButterKnife views, takes the
 * account and notebook DAOs from DatabaseManager and builds the progress dialog, so the later init
 * steps can use all three. The class also reports resume and pause to Umeng analytics and keeps
 * one progress dialog and one alert dialog, both dismissed in onDestroy.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.database.dao.BaseDao;
import app.database.dao.DatabaseManager;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set to this in onCreate before the init steps run, so listeners and subclasses can pass it
     * wherever a BaseActivity is needed. It is null until then.
     */
    public BaseActivity activity;
    //数据库连接对象
    public BaseDao<AccountModel,Long> accountDao;
    public BaseDao<NoteBookModel,Long> noteBookDao;
    //提示用dialog
    public Dialog progressDialog;
    public androidx.appcompat.app.AlertDialog alertDialog;//提示用消息框
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;//消息框构造器
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(getLayoutId());
        activity = this;
        // initComponents must come before initViews, because view binding and the DAOs are set up
        // there. A subclass that overrides it has to call super, as BaseEventBusActivity does.
        initComponents();
        initViews();
        initListeners();
        initEvents();
        // 如果你的应用集成了Umeng Push,调用以下方法。如果您在自己的应用中新建了一个Activity，请在该Activity中也调用以下方法。
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化组件
     */
    public void initComponents() {
        //初始化view
        ButterKnife.bind(this);
        accountDao = DatabaseManager.getInstance().getAccountDao();
        noteBookDao = DatabaseManager.getInstance().getNoteBookDao();
        //初始化提示框
        initProgressDialog();
    }

    /**
     * 提供布局文件,子类继承后可以在这里指定布局文件
     *
     * @return 布局文件的id
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图,子类需要在这里对视图进行处理
     */
    public abstract void initViews();

    /**
     * 初始化监听器,子类需要在这里对视图设置监听器
     */
    public void initListeners() {
    }

    /**
     * 初始化事件,子类需要在这里对数据源进行处理
     */
    public abstract void initEvents();

    //提示用户需要等待的对话框
    /**
     * 初始化提示框
     */
    private void initProgressDialog() {
        // dialog的整体设置
        progressDialog = new Dialog(this, R.style.progress_dialog);
        // 加载布局文件
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(true);
        // The transparent window background leaves only the dialog_progress layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // showAlertDialog makes a new builder for each dialog.
        alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
    }

    /**
     * 显示Dialog
     */
    public void showProgressDialog() {
        // The isShowing guard keeps repeated calls from calling show() on a dialog that is already
        // visible. The null check covers calls made before initComponents.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭Dialog
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    //消息提示用的dialog
    /**
     * 展示消息提示框
     * @param title     消息框标题
     * @param cancelStr  取消按钮显示内容
     * @param confirmStr 确认按钮显示内容
     * @param listener  确认按钮点击事件
     */

    public void showAlertDialog(String title, String message, String cancelStr, String confirmStr, DialogInterface.OnClickListener listener) {
        // A new builder each time, so no title or button of an earlier dialog is kept.
        alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        if (!TextUtils.isEmpty(title))
            alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        if (!TextUtils.isEmpty(cancelStr))
            alertBuilder.setNegativeButton(cancelStr, new AlertDialogDismissListener(this));
        if (!TextUtils.isEmpty(confirmStr))
            alertBuilder.setPositiveButton(confirmStr,listener);
        // show() builds and displays the dialog in one step. Because the result is kept in
        // alertDialog, dismissAlertDialog and onDestroy reach only the most recent dialog.
        alertDialog = alertBuilder.show();
    }
    public void showConfirmDialog(String message,DialogInterface.OnClickListener listener){
        // The empty title is skipped by the isEmpty check in showAlertDialog, so this dialog shows
        // only the message and the two buttons.
        showAlertDialog("",message,"取消","确定",listener);
    }
    //关闭消息提示用的dialog
    /**
     * 关闭提示Dialog
     */
    public void dismissAlertDialog() {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    public static androidx.appcompat.app.AlertDialog getAlertDialog(BaseActivity activity) {
        return activity.alertDialog;
    }
    @Override
    public void onDestroy() {
        // Both dialogs are closed before super.onDestroy, so no visible dialog stays attached to
        // the window of the activity being destroyed.
        dismissAlertDialog();
        dismissProgressDialog();
        super.onDestroy();
    }
}
