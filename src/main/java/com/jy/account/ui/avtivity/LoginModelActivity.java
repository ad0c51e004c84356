/*
 * Runs WeChat sign-in and the first data sync after it. The login button asks the UMeng share API
 * for WeChat platform info, and the login presenter's answer arrives in onWechatLogin, which
 * stores the token and profile in PreferenceStore and binds a push alias. For a returning user it
 * downloads whatever bills or account books the local database lacks for that openid; for a new
 * user it creates a default book on the server. The download callbacks save rows and share the
 * loginStep counter, and the callback that completes it calls onLoginSuccess, which relinks bills
 * to local book ids, records the current book, posts change events and closes the screen.
 * Presenter errors come back through onResult.
 */
package com.jy.account.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;
import com.jy.account.entity.Result;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.holder.IntentSlot;
import app.account.contract.AccountBookActions;
import app.account.contract.BillListActions;
import app.account.contract.WechatLoginActions;
import app.account.presenter.AccountBookPresenter;
import app.account.presenter.BillListPresenter;
import app.account.presenter.WechatLoginPresenter;
import app.ui.listener.BaseEventBusActivity;
import app.ui.listener.LoginDialogDismissListener;
import app.ui.listener.LoginModelGoLoginClickListener;
import app.ui.listener.LoginPushAliasCallback;
import app.ui.listener.WechatAuthListener;
import app.ui.listener.WeixinAuthLogListener;
import app.update.AppSdkInitHelper;
import app.update.LogUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;
import app.account.view.AccountBookView;
import app.account.view.BillBatchView;
import app.account.view.WechatLoginView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授权登录
 */
public class LoginModelActivity extends BaseEventBusActivity implements WechatLoginView, BillBatchView, AccountBookView {
    /**
     * Found by LoginModelActivity_ViewBinding and filled with the version name in initEvents.
     */
    @BindView(R.id.tv_version)
    public TextView tvVersion;//版本号
    /**
     * All three presenters are built in initViews with this activity as their view, so their
     * results come back through the callbacks below; they are null before then.
     */
    public WechatLoginActions loginPresenter;
    public BillListActions billPresenter;
    public AccountBookActions noteBookPresenter;
    /**
     * Counts finished sync callbacks. onBillsReceived and onNoteBooksLoaded each either add one, or
     * complete the login if the count is already 1. So when both downloads are requested, the
     * second reply to arrive finishes the login; when only one is, counting starts at 1.
     */
    public int loginStep = 0;

    @Override
    public void initViews() {
        loginPresenter = new WechatLoginPresenter(this);
        billPresenter = new BillListPresenter(this);
        noteBookPresenter = new AccountBookPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_model;
    }

    /**
     * Gives outside code the login presenter; it returns null if initViews has not run yet.
     */
    public static WechatLoginActions getPresenter(LoginModelActivity activity) {
        return activity.loginPresenter;
    }

    @Override
    public <T> void onMessageEvent(T event) {

    }

    private void bindAlias(String token) {
        // The login token is the alias, under a fixed alias type; the outcome goes to
        // LoginPushAliasCallback.
        PushAgent.getInstance(this).setAlias(token, "ALIAS_TYPE_JIAYIN", new LoginPushAliasCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result forwarded so the WeChat authorization started in
        // onViewClicked can report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onWechatLogin(WechatLoginBean data) {
        // A null reply or an empty token counts as failure, and nothing is stored.
        if (data != null && !TextUtils.isEmpty(data.getToken())) {
            PreferenceStore.setUserInfo(LoginModelActivity.this, data.getToken());
            PreferenceStore.setUserName(LoginModelActivity.this, data.getOpenid());
            PreferenceStore.setWechatName(LoginModelActivity.this, data.getWname());
            PreferenceStore.setWechatImg(LoginModelActivity.this, data.getImageurl());
            PreferenceStore.setLoginType(LoginModelActivity.this, 2);
            bindAlias(data.getToken());
            // Local rows are keyed by the openid kept in the Phone column, the same value saved as
            // user name above, which later queries use.
            List<AccountModel> accounts = accountDao.queryBuilder().where(AccountModelDao.Properties.Phone.eq(data.getOpenid())).list();
            List<NoteBookModel> nouteBooks = noteBookDao.queryBuilder().where(NoteBookModelDao.Properties.Phone.eq(data.getOpenid())).list();
            if (data.isHasData()) {
                // Worked cases: no bills but books present means one download, so loginStep starts
                // at 1 and the first reply finishes. Both empty means two downloads from 0, and
                // the second reply finishes. Both present means no download; the branch below
                // finishes at once with loginStep 0, so onLoginSuccess skips relinking.
                loginStep = (accounts.size() == 0) != (nouteBooks.size() == 0) ? 1 : 0;
                if (accounts.size() == 0) {
                    //账单为空，查询账单信息
                    billPresenter.loadBillsByAccount(data.getToken());
                }
                if (nouteBooks.size() == 0) {
                    noteBookPresenter.loadNoteBooks(data.getToken());
                }
                if (accounts.size() != 0 && nouteBooks.size() != 0) {
                    ToastUtils.show("登录成功");
                    MobclickAgent.onEvent(activity, "login-success", "注册成功:" + data.getWname());
                    onLoginSuccess();
                }
            } else {
                // New user: create the default book on the server. onAccountBookAdded then stores
                // it and completes the login.
                noteBookPresenter.addAccountBook(data.getToken(), "日常记账");
            }
        } else {
            ToastUtils.show(activity, "登录失败，请稍后重试");
        }
    }

    /**
     * Converts server bills into local rows; a null list gives an empty list. Times come in
     * seconds, so 1000 becomes a Date of 1,000,000 ms.
     */
    private List<AccountModel> toAccountModels(List<BillBean> response) {
        List<AccountModel> accounts = new ArrayList<>();
        if (response != null) {
            for (BillBean bill : response) {
                AccountModel account = new AccountModel();
                account.setCount(bill.getCount());
                account.setDetailType(bill.getDetailType());
                account.setOutIntype(bill.getOutIntype());
                account.setNote(bill.getNote());
                // Owner comes from the stored openid so the user-name queries in onLoginSuccess
                // find these rows.
                account.setPhone(PreferenceStore.getUserName(activity));
                account.setPicRes(bill.getPicRes());
                account.setTime(new Date(bill.getTime() * 1000L));
                account.setServiceId(bill.getId());
                // Holds the server book id until onLoginSuccess maps it to a local id.
                account.setAccountBookId(bill.getAccountbookID());
                accounts.add(account);
            }
        }
        return accounts;
    }

    @OnClick({R.id.btn_login, R.id.tv_more_login_model, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Authorization is attempted only when the WeChat app is installed.
                if (!UMShareAPI.get(LoginModelActivity.this).isInstall(LoginModelActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.show(activity, "请您先安装微信");
                } else {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new
                            WechatAuthListener(this));
                }
                break;
            case R.id.tv_more_login_model:
                //更多登录方式
                showLoginDialog();
                break;
            case R.id.iv_close:
                //关闭
                logoutWechat();
                finish();
                break;
        }
    }

    /**
     * 微信登出
     */
    private void logoutWechat() {
        // deleteOauth removes UMeng's WeChat authorization; the result goes to
        // WeixinAuthLogListener.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new WeixinAuthLogListener(this));
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess() {
        dismissProgressDialog();
        // loginStep is 1 only when a download ran. In that case each bill's book id is
        // replaced with the value getLocalNoteBookId returns for it, and the row is updated.
        if (loginStep == 1) {
            // Every bill of this user is remapped, not only the ones just downloaded.
            List<AccountModel> accounts = accountDao.queryBuilder().where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity))).list();
            for (AccountModel account : accounts) {
                LogUtils.debug(account.toString());
                long bookLocalId = account.getAccountBookId();

                // For downloaded bills the stored id is the server book id set in toAccountModels;
                // getLocalNoteBookId supplies the id written back.
                long localId = DatabaseManager.getInstance().getLocalNoteBookId(activity, bookLocalId);
                account.setAccountBookId(localId);
                LogUtils.debug(account.toString());
                // 修改当前账单的记录的关联id
                accountDao.update(account);
            }
        }
        // The first book in query order becomes the current one; with no books the stored book id
        // is left as it was.
        List<NoteBookModel> noteBooks = noteBookDao.queryBuilder().where(NoteBookModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity))).list();
        LogUtils.debug("loginSuccess-->" + noteBooks.toString());
        if (noteBooks.size() > 0) {
            // 有账单本信息则应该保存到默认的
            //记录当前的账单本
            PreferenceStore.setUserBookId(activity, noteBooks.get(0).getId());
            LogUtils.debug("loginSuccess save id -->" + noteBooks.get(0).getId());
        }
        //发送通知
        Intent intent = new Intent();
        // The same intent goes out wrapped as both IntentBox and IntentSlot. This activity's own
        // IntentSlot subscriber checks a different extra, so it does not close itself here; finish
        // does.
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentBox(intent));
        EventBus.getDefault().post(new IntentSlot(intent));
        finish();
    }

    /**
     * 显示登录选择弹窗
     */
    private void showLoginDialog() {
        // Bottom sheet: full screen width and the content's own height.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.login_model_dialog, null);
        root.findViewById(R.id.btn_phone).setOnClickListener(new LoginModelGoLoginClickListener(this));
        root.findViewById(R.id.btn_cancel).setOnClickListener(new LoginDialogDismissListener(this, dialog));
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the layout's natural
        // height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void initEvents() {
        // Shows the app version name in the bound text view.
        tvVersion.setText(AppSdkInitHelper.getVersionName(this));
    }

    /**
     * 处理账单成功
     */
    @Override
    public void onBillsReceived(List<BillBean> response) {
        LogUtils.debug("billist async-->" + response.toString());
        List<AccountModel> datas = toAccountModels(response);
        // Saves the rows before the count check, so they are in the database when onLoginSuccess
        // queries them.
        AccountApplication.getAccountModelDao().saveAll(datas);
        // Finishes if the book download already counted, or if this was the only download
        // requested; otherwise it records itself and waits.
        if (loginStep == 1) {
            ToastUtils.show("登录成功");
            onLoginSuccess();
        } else {
            loginStep++;
        }
    }

    @Override
    public void onResult(Result result) {
        // Shared failure path for all three presenters: it hides the progress dialog and shows the
        // message, and it does not reset loginStep.
        LogUtils.error(result.getMessage().toString());
        dismissProgressDialog();
        ToastUtils.show(result.getMessage());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores the server-created book locally under the current openid and finishes at once without
     * touching loginStep. Reached from onWechatLogin's new-user branch, loginStep is still 0, so
     * no relinking runs.
     */
    @Override
    public void onAccountBookAdded(AccountBookResponse response) {
        //插入一条服务器插入的记录
        NoteBookModel notes = new NoteBookModel();
        notes.setName(response.getName());
        notes.setCreateTime(new Date(response.getCreateTime() * 1000L));
        notes.setServiceID(response.getId());
        notes.setPhone(PreferenceStore.getUserName(activity));
        noteBookDao.insert(notes);
        ToastUtils.show("登录成功");
        MobclickAgent.onEvent(activity, "login-success", "注册成功:" + PreferenceStore.getUserName(activity));
        onLoginSuccess();
    }

    @Override
    public void onNoteBooksLoaded(List<NoteBookServiceBean> response) {
        LogUtils.debug("accountbook async-->" + response.toString());
        List<NoteBookModel> datas = new ArrayList<>();
        // An empty server list means a new user: a default book is created, and this callback
        // neither counts nor finishes, since onAccountBookAdded completes the login.
        if (response.size() == 0) {
            //新用户
            noteBookPresenter.addAccountBook(PreferenceStore.getUserInfo(activity), "日常记账");
        } else {
            // 本地添加
            for (NoteBookServiceBean bookServiceBean : response) {
                NoteBookModel model = new NoteBookModel();
                model.setName(bookServiceBean.getName());
                model.setServiceID(bookServiceBean.getId());
                model.setCreateTime(new Date(bookServiceBean.getCreateTime() * 1000L));
                model.setPhone(PreferenceStore.getUserName(activity));
                datas.add(model);
            }
            AccountApplication.getNoteBookModelDao().saveAll(datas);
            // Same counting rule as onBillsReceived.
            if (loginStep == 1) {
                ToastUtils.show("登录成功");
                onLoginSuccess();
            } else {
                loginStep++;
            }
        }
    }

    @Override
    public void onAccountBookDeleted(AccountBookResponse response) {

    }

    @Override
    public void onAccountBookRenamed(AccountBookResponse response) {

    }

    /**
     * POSTING runs on the poster's thread; the screen closes when anyone posts an IntentSlot whose
     * intent has ACTIVITY_HAS_FINISH set to true.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onActivityFinishEvent(IntentSlot slot) {
        //判断是否关闭当前页面
        Intent intent = slot.getValue();
        if (intent.getBooleanExtra("ACTIVITY_HAS_FINISH", false)) {
            this.finish();
        }
    }
}
