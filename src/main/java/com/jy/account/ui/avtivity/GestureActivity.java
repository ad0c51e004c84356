/*
 * Shows whether the user has a gesture lock and lets them set, change or remove it.
 * showGestureState reads the stored gesture and switches the row text and the visibility of the
 * close row. It runs at start, after the close row clears the stored gesture, and when an
 * IntentCarrier event arrives on EventBus. Registration with EventBus happens in initEvents and is
 * undone in onDestroy.
 */
package com.jy.account.ui.avtivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.holder.IntentCarrier;
import app.ui.listener.BaseActivity;
import app.ui.listener.GestureActivityEmptyClickListener;
import app.ui.listener.GestureActivityFinishListener;
import app.ui.listener.GesturePasswordCheckListener;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手势密码设置
 */
public class GestureActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.rl_gesture_pwd)
    public RelativeLayout rlGesturePwd;
    @BindView(R.id.tv_gesture_pwd)
    public TextView tvGesturePwd;
    @BindView(R.id.rl_gesture_close)
    public RelativeLayout rlGestureClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    public void initViews() {
        // Set by hand rather than through @OnClick; the binding class wires only the close row.
        rlGesturePwd.setOnClickListener(new GesturePasswordCheckListener(this));
        showGestureState();
    }

    @Override
    public void initEvents() {
        // EventBus throws if the same object registers twice, so this must run once per instance.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new GestureActivityFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new GestureActivityEmptyClickListener(this));
        mToolbar.setCenterTitle("手势密码");
    }

    /**
     * Without a stored gesture the row offers setting one and the close row is hidden.
     */
    private void showGestureState() {
        if (TextUtils.isEmpty(PreferenceStore.getUserGesture(this))) {
            tvGesturePwd.setText("设置手势密码");
            rlGestureClose.setVisibility(View.GONE);
        } else {
            tvGesturePwd.setText("修改手势密码");
            rlGestureClose.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_gesture_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gesture_close:
                // TextUtils.isEmpty treats the empty value as no gesture. showGestureState then
                // shows 设置手势密码 and hides this row.
                PreferenceStore.setUserGesture(this, "");
                showGestureState();
                break;
            default:
                break;
        }
    }

    /**
     * GestureSetActivity posts this once a new gesture is stored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGestureSet(IntentCarrier carrier) {
        // ThreadMode.POSTING runs this on the posting thread. Because it changes views, the event
        // must be posted from the main thread. The event's contents are not read.
        showGestureState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further events from reaching the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
