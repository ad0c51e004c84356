/*
 * Launch screen. It shows the version and makes sure a default account book exists. It then either
 * asks for consent to the privacy terms or, once consent is stored, waits two seconds before
 * moving on. initDefaultBook runs its check until a stored flag marks it done. For a user with old
 * entries and a stored login it asks the server for a book through AccountBookPresenter, and
 * onAccountBookAdded finishes the work locally when the reply arrives.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.entity.Result;

import app.database.dao.DatabaseManager;
import app.account.contract.AccountBookActions;
import app.account.presenter.AccountBookPresenter;
import app.account.view.AccountBookView;
import app.account.ui2.PrivacyDialog;
import app.ui.listener.BaseActivity;
import app.ui.listener.PrivacyAgreeListener;
import app.ui.listener.PrivacyRejectListener;
import app.ui.listener.ServiceAgreementExtraSpan;
import app.ui.listener.ServiceAgreementSpan;
import app.ui.listener.SplashStartRunnable;
import app.update.AppSdkInitHelper;
import app.update.PreferenceStore;

import java.util.Date;
import java.util.List;

/**
 * 启动闪屏
 */
public class SplashActivity extends BaseActivity implements AccountBookView {
    public final static String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created only on the server path of initDefaultBook; it stays null otherwise.
     */
    public AccountBookActions accountBookActions;

    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.splash_container)
    public RelativeLayout splash_container;

    /**
     * Delay in milliseconds before moving on, used only when privacy consent is already stored.
     */
    public static final int SPLASH_DELAY_MILLIS = 2000;
    public boolean privacyDialogShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * 初始话默认账单id
     */
    private void initDefaultBook() {
        //检查是否需要设置默认账本
        if (!PreferenceStore.isBookInit(this)) {
            List<NoteBookModel> noteBooks = DatabaseManager.getInstance().queryNoteBooks(this);

            //没有默认的账本，则检查是否是第一次使用
            if (noteBooks == null || noteBooks.size() == 0) {
                //检查是否存在默认账单
                List<AccountModel> data = accountDao.queryBuilder().list();
                //没有默认账单
                if (data == null || data.size() == 0) {
                    //创建默认账单
                    DatabaseManager.getInstance().createDefaultNoteBook(this);
                } else {
                    //在登录状态下
                    if (AppSdkInitHelper.hasStoredValue(activity)) {
                        //在服务器上创建默认账单
                        accountBookActions = new AccountBookPresenter(this);
                        accountBookActions.addAccountBook(PreferenceStore.getUserInfo(activity), "日常记账");
                    } else {
                        //没有账单，创建账单，并更新
                        NoteBookModel noteBookModel = new NoteBookModel();
                        noteBookModel.setName("日常记账");
                        noteBookModel.setCreateTime(new Date());
                        // The row id returned by the insert becomes the default book id. Each
                        // existing entry is then pointed at it, one update at a time.
                        long id = noteBookDao.insert(noteBookModel);
                        //更新默认账单id
                        PreferenceStore.setUserBookId(activity, id);
                        for (AccountModel accountModel : data) {
                            accountModel.setAccountBookId(id);
                            accountDao.update(accountModel);
                        }
                    }
                }
            }
            // This flag is set on every path, including the server path before any reply arrives.
            // onResult sets it back to false, so the whole check runs again on the next launch.
            PreferenceStore.setBookInit(this, true);
        }
    }

    /**
     * 检查用户是否设置手势解锁，如果有手势解锁，则进行解锁验证
     */
    public static void enterApp(final SplashActivity activity) {
        // Static entry point that lets code holding only the activity reference leave the splash
        // screen.
        activity.checkGestureAndNavigate();
    }

    private void checkGestureAndNavigate() {
        // 检查是否设置手势解锁
        if (TextUtils.isEmpty(PreferenceStore.getUserGesture(this))) {
            Intent intent = new Intent(this, MainTabActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, GestureVerifyActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 显示隐私政策dialog。
     */
    private void showPrivacyDialog() {
        final PrivacyDialog alert = new PrivacyDialog(this);
        TextView tvPivacyTips = alert.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = alert.findViewById(R.id.btn_exit);
        TextView btnEnter = alert.findViewById(R.id.btn_enter);
        alert.show();

        String content = getResources().getString(R.string.privacy_tips);
        String privacy = getResources().getString(R.string.privacy_tips_key);
        String service = getResources().getString(R.string.service_tips_key);

        // Finds where the two link phrases sit in the full tip text. Each span below runs from
        // start to start plus the phrase length; for example, a 6-character phrase at index 10
        // covers 10 to 16.
        int privacyStart = content.indexOf(privacy);
        int serviceStart = content.indexOf(service);

        SpannableString spanStr = new SpannableString(content);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        ForegroundColorSpan serviceColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spanStr.setSpan(privacyColorSpan, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(serviceColorSpan, serviceStart, serviceStart + service.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The size is 18 with dip set to true, meaning 18 density-independent pixels, so the links
        // look the same size at any screen density.
        AbsoluteSizeSpan privacySizeSpan = new AbsoluteSizeSpan(18, true);
        AbsoluteSizeSpan serviceSizeSpan = new AbsoluteSizeSpan(18, true);
        spanStr.setSpan(privacySizeSpan, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(serviceSizeSpan, serviceStart, serviceStart + service.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ServiceAgreementSpan serviceAgreementSpan = new ServiceAgreementSpan(this);
        ServiceAgreementExtraSpan serviceAgreementExtraSpan = new ServiceAgreementExtraSpan(this);

        // These clickable spans receive taps only because the movement method set below is
        // LinkMovementMethod. The transparent highlight hides the flash on tap.
        spanStr.setSpan(serviceAgreementSpan, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(serviceAgreementExtraSpan, serviceStart, serviceStart + service.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvPivacyTips.setHighlightColor(Color.TRANSPARENT);

        tvPivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPivacyTips.setText(spanStr);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = alert.getWindow().getAttributes();
        // The dialog takes 80 percent of the display width; for example, a 1080 px wide screen
        // gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8);
        alert.getWindow().setAttributes(lp);

        // Refusal and consent are handled by the two listeners, and each is given both this
        // activity and the dialog.
        btnExit.setOnClickListener(new PrivacyRejectListener(this, alert));

        btnEnter.setOnClickListener(new PrivacyAgreeListener(this, alert));
    }

    @Override
    public void initViews() {
        // The default book is checked before consent, so it runs on every launch, whether or not
        // consent has been given.
        initDefaultBook();
        // 尚未同意隐私政策时先弹出提示
        if (!PreferenceStore.getInstance(this).getPreferences().getBoolean("sp_privacy", false)) {
            showPrivacyDialog();
        } else {
            //延迟跳转
            new Handler().postDelayed(new SplashStartRunnable(this), SPLASH_DELAY_MILLIS);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!PreferenceStore.getInstance(this).getPreferences().getBoolean("sp_privacy", false)) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initEvents() {
        // Prefixed with "version:", unlike the version text on the settings screen.
        String info = "version:" + AppSdkInitHelper.getVersionName(this);
        tvVersion.setText(info);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAccountBookAdded(AccountBookResponse data) {
        //把旧账单填入到新创建的账本中
        NoteBookModel noteBookModel = new NoteBookModel();
        noteBookModel.setName("日常记账");
        noteBookModel.setCreateTime(new Date());
        noteBookModel.setPhone(PreferenceStore.getUserName(activity));
        noteBookModel.setServiceID(data.getId());

        // All stored entries are read before the insert and given the new row id in memory. After
        // the default book id is saved, they are written back in one updateAll call.
        List<AccountModel> accountModels = accountDao.queryBuilder().list();
        long id = noteBookDao.insert(noteBookModel);

        for (int i = 0; i < accountModels.size(); i++) {
            AccountModel accountModel = accountModels.get(i);
            accountModel.setAccountBookId(id);
        }
        PreferenceStore.setUserBookId(activity, id);
        accountDao.updateAll(accountModels);
    }

    @Override
    public void onNoteBooksLoaded(List<NoteBookServiceBean> data) {

    }

    @Override
    public void onAccountBookDeleted(AccountBookResponse data) {

    }

    @Override
    public void onAccountBookRenamed(AccountBookResponse result) {

    }

    @Override
    public void onResult(Result data) {
        // Clearing the flag makes initDefaultBook run its check again on the next launch.
        PreferenceStore.setBookInit(activity, false);
    }
}
