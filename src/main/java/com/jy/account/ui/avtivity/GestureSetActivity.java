/*
 * Lets the user set a gesture unlock pattern by drawing it twice. The lock view reports each
 * drawing to this activity as its listener. onProgress previews strokes in the thumbnail only
 * until a first pattern is accepted. onComplete works in two stages, chosen by whether
 * firstPattern is empty. A first drawing whose pattern string has at least four characters is
 * kept. The second drawing must equal it exactly; then the pattern is saved to preferences, an
 * analytics event and an IntentCarrier are posted, and the screen closes.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.umeng.analytics.MobclickAgent;
import com.wangnan.library.GestureLockThumbnailView;
import com.wangnan.library.GestureLockView;

import app.holder.IntentCarrier;
import app.ui.listener.BaseActivity;
import app.ui.listener.GestureSetCloseListener;
import app.ui.listener.GestureSetNoopListener;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置手势密码
 */
public class GestureSetActivity extends BaseActivity implements com.wangnan.library.listener.OnGestureLockListener {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_pwd_remind)
    public TextView tvpwdRemind;
    @BindView(R.id.glv)
    public GestureLockView mGestureLockView;
    @BindView(R.id.gltv)
    public GestureLockThumbnailView mGestureLockThumbnailView;
    /**
     * 第一次图案
     */
    public String firstPattern;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_set;
    }

    @Override
    public void initViews() {

        tvpwdRemind.setText("绘制解锁图案");
        mGestureLockView.setPainter(new com.wangnan.library.painter.AliPayPainter());
        // Registers this activity so that onProgress and onComplete receive the patterns drawn on
        // the lock view.
        mGestureLockView.setGestureLockListener(this);
    }

    @Override
    public void initEvents() {
        initListeners();
    }

    @Override
    public void initListeners() {

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; the null check covers the case where none is available.
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new GestureSetCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new GestureSetNoopListener(this));
        mToolbar.setCenterTitle("设置手势密码");
    }

    /**
     * A rejected drawing is marked with a shake animation and red text. showNormalTip sets the
     * colour back to black, so each message sets its own colour.
     */
    private void showErrorTip(String tip) {
        Animation shake = AnimationUtils.loadAnimation(GestureSetActivity.this, R.anim.shake);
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
        // The thumbnail mirrors only the first drawing; during confirmation it keeps showing the
        // first pattern unchanged.
        if (TextUtils.isEmpty(firstPattern)) {
            mGestureLockThumbnailView.setThumbnailView(pattern, -14775330);
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(String pattern) {

        if (TextUtils.isEmpty(firstPattern)) {
            // Length is the only check on the first drawing. A shorter pattern leaves firstPattern
            // empty, so the next drawing is treated as a first attempt again.
            if (pattern.length() < 4) {
                showErrorTip("至少4个点");
            } else {
                firstPattern = pattern;
                showNormalTip("再次绘制解锁图案");
                // Clears the grid so the confirmation drawing starts blank.
                mGestureLockView.clearView();
            }
        } else {
            // Exact string equality, so any difference in the reported pattern string counts as a
            // mismatch.
            if (pattern.equals(firstPattern)) {
                showNormalTip("设置成功");
                // Saved before the event is posted and the activity finishes, so anything reacting
                // to the event already finds the new gesture in preferences.
                PreferenceStore.setUserGesture(this, pattern);
                MobclickAgent.onEvent(this, "gesture_success", "手势密码绘制成功");
                // The posted carrier wraps a new, empty Intent.
                IntentCarrier intentCarrier = new IntentCarrier(new Intent());
                EventBus.getDefault().post(intentCarrier);
                finish();
            } else {
                // firstPattern is kept, so after a mismatch the user repeats only the confirmation
                // drawing.
                showErrorTip("与上次绘制不一致，请重新绘制");
                mGestureLockView.clearView();
            }
        }
    }

}
