/*
 * View binder for AboutActivity. The constructor finds the toolbar, the version text and the rl_qq
 * row in the source view, stores the first two into the activity, and keeps the row so it can
 * attach and later remove a click listener built from this binding and the activity. unbind undoes
 * all of this once.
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

import app.ui.listener.AboutActivityBindingClickListener;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View qqView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new AboutActivityBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_version = null;

    // Detaching the listener before dropping the reference stops the row from keeping this binding
    // and the activity alive.
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
