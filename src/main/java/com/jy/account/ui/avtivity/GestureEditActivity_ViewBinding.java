/*
 * Fills GestureEditActivity's toolbar, prompt text and lock view from a root view, and clears them
 * again in unbind. It sets no listeners, because the activity registers itself on the lock view.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.wangnan.library.GestureLockView;

/**
 * Binds the three views GestureEditActivity reads; no click listeners.
 */
public class GestureEditActivity_ViewBinding implements Unbinder {
  public GestureEditActivity target;

  @UiThread
  public GestureEditActivity_ViewBinding(GestureEditActivity target) {
    // Uses the window's decor view as the root. Each id must be present, or findRequiredViewAsType
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureEditActivity_ViewBinding(GestureEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvpwdRemind = Utils.findRequiredViewAsType(source, R.id.tv_pwd_remind, "field 'tvpwdRemind'", TextView.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.glv, "field 'mGestureLockView'", GestureLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureEditActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvpwdRemind = null;
    target.mGestureLockView = null;
  }
}
