/*
 * Binds AccountRemindAddActivity's views to its fields, on top of the base toolbar binding, and
 * gives the period row and the time row their click listeners. The two row views are also kept in
 * this binding's own fields so that unbind can detach their listeners. unbind nulls every bound
 * field and the target, removes the row listeners, then lets the base class unbind. A second
 * unbind throws.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jy.account.R;
import com.suke.widget.SwitchButton;

import app.ui.listener.RemindAddPeriodBindingClick;
import app.ui.listener.RemindAddTimeBindingClick;

public class AccountRemindAddActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public AccountRemindAddActivity target;

  public View relRemindPeriodView;

  public View relRemindTimeView;

  @UiThread
  public AccountRemindAddActivity_ViewBinding(AccountRemindAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRemindAddActivity_ViewBinding(final AccountRemindAddActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The row is looked up once as a plain View so the same instance can be cast into the field,
    // kept for unbind and given a click listener. findRequiredView throws if the id is absent, and
    // the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rel_remind_period, "field 'mRelRemindPeriod' and method 'onViewClicked'");
    target.mRelRemindPeriod = Utils.castView(view, R.id.rel_remind_period, "field 'mRelRemindPeriod'", RelativeLayout.class);
    relRemindPeriodView = view;
    view.setOnClickListener(new RemindAddPeriodBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_remind_time, "field 'mRelRemindTime' and method 'onViewClicked'");
    target.mRelRemindTime = Utils.castView(view, R.id.rel_remind_time, "field 'mRelRemindTime'", RelativeLayout.class);
    relRemindTimeView = view;
    view.setOnClickListener(new RemindAddTimeBindingClick(this, target));
    target.mSwitchVibrate = Utils.findRequiredViewAsType(source, R.id.switch_vibrate, "field 'mSwitchVibrate'", SwitchButton.class);
    target.mSwitchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'mSwitchSound'", SwitchButton.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtRemindContent = Utils.findRequiredViewAsType(source, R.id.et_remind_content, "field 'mEtRemindContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountRemindAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelRemindPeriod = null;
    target.mRelRemindTime = null;
    target.mSwitchVibrate = null;
    target.mSwitchSound = null;
    target.mTvPeriod = null;
    target.mTvTime = null;
    target.mEtRemindContent = null;

    // Listeners are removed through the kept row views rather than the target fields, because
    // those fields were set to null just above.
    relRemindPeriodView.setOnClickListener(null);
    relRemindPeriodView = null;
    relRemindTimeView.setOnClickListener(null);
    relRemindTimeView = null;

    super.unbind();
  }
}
