/*
 * Checks the user's current gesture before letting them set a new one. The lock view reports
 * drawings to this activity through OnGestureLockListener. Only onComplete acts, comparing the
 * finished pattern with the stored gesture. A match opens GestureSetActivity and closes this
 * screen. A mismatch shakes the prompt, turns it red and clears the drawing for another try.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.wangnan.library.GestureLockView;

import app.ui.listener.BaseActivity;
import app.ui.listener.GestureEditEmptyClickListener;
import app.ui.listener.GestureEditFinishListener;
import app.update.PreferenceStore;

/**
 * 修改手势密码：先绘制原手势密码，正确后重新设置
 */
public class GestureEditActivity extends BaseActivity implements com.wangnan.library.listener.OnGestureLockListener {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_pwd_remind)
    public TextView tvpwdRemind;
    @BindView(R.id.glv)
    public GestureLockView mGestureLockView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_edit;
    }

    @Override
    public void initViews() {
        tvpwdRemind.setText("请绘制原手势密码");
        mGestureLockView.setPainter(new com.wangnan.library.painter.AliPayPainter());
        // Registering this activity is what makes onComplete receive each finished drawing.
        mGestureLockView.setGestureLockListener(this);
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
        mToolbar.setNavigationOnClickListener(new GestureEditFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new GestureEditEmptyClickListener(this));
        mToolbar.setCenterTitle("修改手势密码");
    }

    /**
     * The start and progress of a drawing need no handling; only the finished pattern is checked.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onProgress(String progress) {

    }

    /**
     * The stored gesture opens the setup screen for a new one; any other drawing shakes the tip.
     */
    @Override
    public void onComplete(String pattern) {
        // If the store returns null, equals is false, so with no stored gesture every drawing is
        // rejected.
        if (pattern.equals(PreferenceStore.getUserGesture(this))) {
            startActivity(new Intent(this, GestureSetActivity.class));
            // Finishing here means going back from the setup screen skips this check.
            finish();
        } else {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            tvpwdRemind.startAnimation(shake);
            tvpwdRemind.setTextColor(getResources().getColor(R.color.colorTextRed));
            tvpwdRemind.setText("原手势密码输入错误");
            // Clears the drawn path so the next attempt starts blank. The red text stays until the
            // screen closes.
            mGestureLockView.clearView();
        }
    }
}
