/*
 * Binds the four views of a GestureVerifyActivity layout into the activity's fields and installs a
 * GestureVerifyClickListener on the forget-password link. The link view is kept in this binding so
 * that unbind can detach the listener. unbind nulls the target and the activity's fields, and it
 * works only once; a second call throws.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.wangnan.library.GestureLockView;

import app.ui.listener.GestureVerifyClickListener;

public class GestureVerifyActivity_ViewBinding implements Unbinder {
  public GestureVerifyActivity target;

  /**
   * The activity has no field for the forget link, so this is the only reference unbind has for
   * removing its listener.
   */
  public View forgetPwdView;

  @UiThread
  public GestureVerifyActivity_ViewBinding(GestureVerifyActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureVerifyActivity_ViewBinding(final GestureVerifyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvpwdRemind = Utils.findRequiredViewAsType(source, R.id.tv_pwd_remind, "field 'tvpwdRemind'", TextView.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.glv, "field 'mGestureLockView'", GestureLockView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Looked up only for its click method; the lookup message names onViewClicked so a missing
    // view reports that use.
    View view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    // The listener is built with both this binding and the target activity.
    view.setOnClickListener(new GestureVerifyClickListener(this,target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of touching nulled
    // views.
    this.target = null;

    target.mToolbar = null;
    target.tvpwdRemind = null;
    target.mGestureLockView = null;
    target.tvUserName = null;

    // Detaching drops the view's reference to the listener, which was built with this binding and
    // the activity.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
