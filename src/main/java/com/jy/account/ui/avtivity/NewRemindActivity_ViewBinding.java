/*
 * Connects a NewRemindActivity to its layout. The constructor fills the activity's toolbar, switch
 * and time text fields from the view tree, and gives the remind-time row and the
 * notification-permission text their own click handlers. unbind later undoes all of this. The two
 * clickable views are kept in fields so that unbind can detach their listeners.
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
import com.suke.widget.SwitchButton;

import app.ui.listener.NewRemindPermissionClickHandler;
import app.ui.listener.NewRemindTimeClickHandler;

public class NewRemindActivity_ViewBinding implements Unbinder {
  public NewRemindActivity target;

  public View remindTimeView;

  public View notifyPermissionView;

  @UiThread
  public NewRemindActivity_ViewBinding(NewRemindActivity target) {
    // When no root is given, the activity's window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRemindActivity_ViewBinding(final NewRemindActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The row is looked up as a plain View because only its click matters. If the id is absent,
    // the lookup fails here and the quoted description appears in the error.
    view = Utils.findRequiredView(source, R.id.rel_remind_time, "method 'onViewClicked'");
    remindTimeView = view;
    view.setOnClickListener(new NewRemindTimeClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.tv_notifi_perssion, "method 'onViewClicked'");
    notifyPermissionView = view;
    view.setOnClickListener(new NewRemindPermissionClickHandler(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRemindActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwitchButton = null;
    target.mTvTime = null;

    remindTimeView.setOnClickListener(null);
    remindTimeView = null;
    notifyPermissionView.setOnClickListener(null);
    notifyPermissionView = null;
  }
}
