/*
 * Binds the views of a GesturePhoneActivity layout into the activity's fields and attaches click
 * handlers to its verify and login buttons. The constructor looks up each required view under a
 * root view, which by default is the window's decor view. It also keeps its own references to the
 * two buttons so that unbind can remove their listeners. unbind nulls everything and works only
 * once; a second call throws because target is already null.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.GesturePhoneLoginListener;
import app.ui.listener.GesturePhoneVerifyListener;

public class GesturePhoneActivity_ViewBinding implements Unbinder {
  public GesturePhoneActivity target;

  /**
   * Kept so unbind can still clear the verify button's click listener after the activity's field
   * has been nulled.
   */
  public View btnVerfyView;

  /**
   * The login button has no field on the activity, so this is the only reference unbind has for
   * removing its listener.
   */
  public View btnLoginView;

  @UiThread
  public GesturePhoneActivity_ViewBinding(GesturePhoneActivity target) {
    // The search root is the whole window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GesturePhoneActivity_ViewBinding(final GesturePhoneActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvLoginTopPrompt = Utils.findRequiredViewAsType(source, R.id.tv_login_top_prompt, "field 'tvLoginTopPrompt'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The lookup message names both the field and the click method, so a missing view reports both
    // of its uses.
    View view = Utils.findRequiredView(source, R.id.btn_verfy, "field 'btnVerfy' and method 'getVerfy'");
    target.btnVerfy = Utils.castView(view, R.id.btn_verfy, "field 'btnVerfy'", Button.class);
    btnVerfyView = view;
    view.setOnClickListener(new GesturePhoneVerifyListener(this,target
    ));
    // The login button is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'doLogin'");
    btnLoginView = view;
    view.setOnClickListener(new GesturePhoneLoginListener(this,target
    ));
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.mToolbar = null;
    target.tvLoginTopPrompt = null;
    target.tvLoginPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnVerfy = null;

    // Detaching the listeners drops the views' references to listener objects that were built with
    // this binding and the activity.
    btnVerfyView.setOnClickListener(null);
    btnVerfyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
