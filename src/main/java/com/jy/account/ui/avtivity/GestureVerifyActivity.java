/*
 * Asks the user to redraw the saved gesture pattern before entering MainTabActivity. initEvents
 * registers with EventBus, shows the stored user name masked, and sets up the toolbar; onDestroy
 * unregisters. Each completed drawing is compared with the gesture stored in PreferenceStore. A
 * match opens MainTabActivity and finishes this screen; a mismatch shows a shaking error and
 * clears the grid. The forget link opens GesturePhoneActivity, and a GestureVerifyEvent received
 * on the bus also opens MainTabActivity and closes this screen.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.umeng.analytics.MobclickAgent;
import com.wangnan.library.GestureLockView;

import app.holder.GestureVerifyEvent;
import app.ui.listener.BaseActivity;
import app.ui.listener.GestureVerifyCloseListener;
import app.ui.listener.GestureVerifyNoopListener;
import app.update.LogUtils;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手势密码验证
 */
public class GestureVerifyActivity extends BaseActivity implements com.wangnan.library.listener.OnGestureLockListener {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_pwd_remind)
    public TextView tvpwdRemind;
    @BindView(R.id.glv)
    public GestureLockView mGestureLockView;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_verify;
    }

    /**
     * 使用手机号前三后四位表示
     *
     * @param phone 原始手机号
     * @return 打码后的手机号
     */
    private String maskPhone(String phone) {
        // A null or empty name yields an empty string rather than an exception.
        if (TextUtils.isEmpty(phone))
            return "";
        int len = phone.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Characters at indices 3 through 6 become asterisks, so "12345678901" becomes
            // "123****8901" and "12345" becomes "123**". Names of three characters or fewer come
            // back unchanged.
            if (i > 2 && i < 7) {
                builder.append("*");
            } else {
                builder.append(phone.charAt(i));
            }
        }
        return builder.toString();
    }

    @Override
    public void initViews() {

        tvpwdRemind.setText("请绘制原手势密码");
        mGestureLockView.setPainter(new com.wangnan.library.painter.AliPayPainter());
        mGestureLockView.setGestureLockListener(this);
    }

    @Override
    public void initEvents() {
        // Registered here and unregistered in onDestroy, so onVerifyEvent receives events only
        // between those two calls.
        EventBus.getDefault().register(this);
        String username = PreferenceStore.getUserName(this);
        tvUserName.setText(maskPhone(username));
        initListeners();
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // Home-as-up is disabled, so the action bar shows no up arrow on this screen.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        mToolbar.setNavigationOnClickListener(new GestureVerifyCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new GestureVerifyNoopListener(this));
        mToolbar.setCenterTitle("验证手势密码");
    }

    private void showErrorTip(String tip) {
        Animation shake = AnimationUtils.loadAnimation(GestureVerifyActivity.this, R.anim.shake);
        tvpwdRemind.startAnimation(shake);
        tvpwdRemind.setTextColor(getResources().getColor(R.color.colorTextRed));
        tvpwdRemind.setText(tip);
    }

    private void showNormalTip(String tip) {
        tvpwdRemind.setTextColor(getResources().getColor(R.color.colorBlack));
        tvpwdRemind.setText(tip);
    }

    @Override
    public void onProgress(String pattern) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(String pattern) {

        // The stored gesture is read again on every attempt. If it is null, equals returns false
        // and every drawing is rejected.
        String useGesture = PreferenceStore.getUserGesture(this);
        if (pattern.equals(useGesture)) {
            showNormalTip("输入正确");
            // The main screen is started before finish, so the task does not lose its last visible
            // activity in between.
            startActivity(new Intent(this, MainTabActivity.class));
            finish();
        } else {
            showErrorTip("原手势密码输入错误");
            mGestureLockView.clearView();
        }
    }

    @OnClick({R.id.tv_forget_pwd,})
    public void onViewClicked(View view) {
        // Only the forget link is handled; any other id falls into the empty default branch.
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                MobclickAgent.onEvent(this, "gesture_forget", "忘记手势密码");
                Intent intent = new Intent(this, GesturePhoneActivity.class);
                // 判断是否忘记手势密码
                intent.putExtra("gesture", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * POSTING delivery runs this handler on whichever thread posts the GestureVerifyEvent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onVerifyEvent(GestureVerifyEvent event) {
        LogUtils.debug("GestureVerifyEvent");
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in initEvents, so the bus stops delivering
        // events to this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
