/*
 * Connects a SetActivity to its layout. The toolbar and version text are stored in the activity's
 * fields, and each of the five clickable views gets its own listener object built from this
 * binding and the activity. Every clickable view is also kept in a field of this class so that
 * unbind can remove its listener. unbind throws on a second call, so it may run only once.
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

import app.ui.listener.SetActivityVersionClickListener;
import app.ui.listener.SetActivityServiceClickListener;
import app.ui.listener.SetActivityClearCacheClickListener;
import app.ui.listener.SetActivityUseHelpClickListener;
import app.ui.listener.SetActivityExitClickListener;

public class SetActivity_ViewBinding implements Unbinder {
  public SetActivity target;

  public View versionView;

  public View serviceView;

  public View clearCacheView;

  public View useHelpView;

  public View exitView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the activity's window decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // All five lookups are required. A layout missing any of ll_version, ll_service,
    // ll_clear_cache, ll_use_help or btn_exit fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    versionView = view;
    view.setOnClickListener(new SetActivityVersionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new SetActivityServiceClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new SetActivityClearCacheClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_use_help, "method 'onViewClicked'");
    useHelpView = view;
    view.setOnClickListener(new SetActivityUseHelpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new SetActivityExitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvVersion = null;

    // Each listener is detached before its field is cleared, so no view that stays alive keeps a
    // handler pointing at the activity.
    versionView.setOnClickListener(null);
    versionView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    useHelpView.setOnClickListener(null);
    useHelpView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
