/*
 * Fills GestureActivity's four view fields from a root view. It sets one click listener, on the
 * close row, and keeps that view so unbind can remove the listener. unbind clears the fields and
 * the listener and fails if run twice.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.GestureActivityBindingClickListener;

/**
 * Binds GestureActivity's views; rl_gesture_close is also wired to onViewClicked.
 */
public class GestureActivity_ViewBinding implements Unbinder {
  public GestureActivity target;

  public View closeView;

  @UiThread
  public GestureActivity_ViewBinding(GestureActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.rlGesturePwd = Utils.findRequiredViewAsType(source, R.id.rl_gesture_pwd, "field 'rlGesturePwd'", RelativeLayout.class);
    target.tvGesturePwd = Utils.findRequiredViewAsType(source, R.id.tv_gesture_pwd, "field 'tvGesturePwd'", TextView.class);
    // Found as a plain View first, so the same view can be cast into rlGestureClose and also given
    // the listener.
    View view = Utils.findRequiredView(source, R.id.rl_gesture_close, "field 'rlGestureClose' and method 'onViewClicked'");
    target.rlGestureClose = Utils.castView(view, R.id.rl_gesture_close, "field 'rlGestureClose'", RelativeLayout.class);
    closeView = view;
    // rl_gesture_pwd gets its listener from the activity itself, not here.
    view.setOnClickListener(new GestureActivityBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rlGesturePwd = null;
    target.tvGesturePwd = null;
    target.rlGestureClose = null;

    // Detached before the reference is dropped, so the row no longer holds this binding and the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
