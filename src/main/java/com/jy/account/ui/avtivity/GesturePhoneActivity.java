/*
 * Verifies the user by phone and SMS code when the gesture is forgotten. The phone entry must be a
 * mobile number equal to the stored user name. The code button then starts a 60-second lock-out
 * and asks LoginPresenter for a code. The login button sends the Base64 phone together with the
 * code. LoginPresenter answers through the LoginView callbacks, and the progress dialog opened in
 * doLogin closes in onUserLoaded or onResult.
 */
package com.jy.account.ui.avtivity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;
import com.jy.account.entity.UserEntity;
import com.jy.account.widget.BaseToolbar;

import app.account.contract.LoginActions;
import app.account.core.util.PhoneUtils;
import app.account.presenter.LoginPresenter;
import app.account.view.LoginView;
import app.holder.GestureVerifyEvent;
import app.ui.listener.BaseActivity;
import app.ui.listener.GesturePhoneCloseListener;
import app.ui.listener.GesturePhoneFinishListener;
import app.update.PreferenceStore;
import app.update.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;

/**
 * 手机号验证码验证身份（忘记手势密码）
 */
public class GesturePhoneActivity extends BaseActivity implements LoginView {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_login_top_prompt)
    public TextView tvLoginTopPrompt;
    @BindView(R.id.tv_login_phone)
    public TextView tvLoginPhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.btn_verfy)
    public Button btnVerfy;
    /**
     * Created in initViews, which must run before getVerfy or doLogin use it.
     */
    public LoginActions loginPresenter;
    /**
     * Created on the first code request and reused afterwards; each start() restarts it from 60
     * seconds.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_phone;
    }

    @Override
    public void initViews() {
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new GesturePhoneCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new GesturePhoneFinishListener(this));
        mToolbar.setCenterTitle("验证手机号");
    }

    /**
     * Checks in order: empty, number format, then a match with the stored user name. Only the
     * first failure shows a toast.
     */
    private boolean validatePhoneInput() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show("手机号不能为空");
            return false;
        } else if (!PhoneUtils.isMobileNumber(etPhone.getText().toString())) {
            ToastUtils.show("手机号输入错误，请重新输入");
            return false;
        } else if (!etPhone.getText().toString().equals(PreferenceStore.getUserName(this))) {
            // Only the phone of the account whose lock is open may pass it.
            ToastUtils.show("请输入当前账户的手机号");
            return false;
        }
        return true;
    }

    /**
     * Base64 of the UTF-8 text with NO_WRAP, so no line break is appended. For example, the text
     * "12" becomes "MTI=".
     */
    private String encodedPhone() throws UnsupportedEncodingException {
        return Base64.encodeToString(etPhone.getText().toString().getBytes("utf-8"), Base64.NO_WRAP);
    }

    @OnClick(R.id.btn_verfy)
    public void getVerfy() {
        if (validatePhoneInput()) {
            if (countDownTimer == null) {
                // 60000 ms with a 1000 ms tick keeps the button disabled for about a minute, its
                // label counting down in whole seconds.
                countDownTimer = new VerifyCountDownTimer(60000, 1000);
            }
            // Started before the request is sent, so the button locks even when the request fails.
            countDownTimer.start();
            try {
                loginPresenter.requestKaptcha(encodedPhone());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.btn_login)
    public void doLogin() {
        // The code is checked first, then the phone. The toast names both fields either way.
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.show("手机号或验证码不能为空");
        } else if (validatePhoneInput()) {
            LoginRequestBody body = new LoginRequestBody();
            try {
                body.setPhone(encodedPhone());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            body.setCode(etCode.getText().toString());
            // Dismissed in onUserLoaded or onResult, whichever the presenter calls.
            showProgressDialog();
            loginPresenter.login(body);
        }
    }

    /**
     * An inner, non-static class, so it can reach btnVerfy. It holds the activity while it runs.
     */
    class VerifyCountDownTimer extends CountDownTimer {

        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnVerfy.setEnabled(true);
            btnVerfy.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnVerfy.setEnabled(false);
            // Integer division drops the fraction, so 59999 ms shows 59秒后再获取.
            btnVerfy.setText(millisUntilFinished / 1000 + "秒后再获取");
        }
    }

    /**
     * A signed-in reply proves the phone; the gesture check at start is then passed through
     * GestureVerifyEvent, which GestureVerifyActivity subscribes to.
     */
    @Override
    public void onUserLoaded(UserEntity user) {
        dismissProgressDialog();
        if (null != user && !TextUtils.isEmpty(user.getToken())) {
            // The event is posted only when the screen was started with the "gesture" extra set to
            // true. Otherwise the screen just closes.
            if (getIntent().getBooleanExtra("gesture", false)) {
                EventBus.getDefault().post(new GestureVerifyEvent());
            }
            finish();
        } else {
            ToastUtils.show(this, "验证失败，请稍后重试");
        }
    }

    @Override
    public void onKaptchaLoaded(KaptchaEntity kaptcha) {
        // Runs once a code is sent: the prompt changes, and the typed number is shown with a +86
        // prefix.
        tvLoginTopPrompt.setText(getResources().getString(R.string.verifyed_prompt));
        tvLoginPhone.setVisibility(View.VISIBLE);
        tvLoginPhone.setText("+86  " + etPhone.getText().toString());
        ToastUtils.show("验证码已发送!");
    }

    @Override
    public void onResult(Result result) {
        // Replies other than a user also end the wait, so the dialog closes on these too.
        dismissProgressDialog();
        ToastUtils.show(result.getMessage());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
