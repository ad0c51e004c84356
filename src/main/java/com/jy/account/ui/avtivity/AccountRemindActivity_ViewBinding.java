/*
 * Binds AccountRemindActivity's RecyclerView field on top of the base toolbar binding. The
 * one-argument constructor binds against the activity's window decor view. unbind clears the field
 * and then the base bindings, and a second call throws because target is already null.
 */
package com.jy.account.ui.avtivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jy.account.R;

public class AccountRemindActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public AccountRemindActivity target;

  @UiThread
  public AccountRemindActivity_ViewBinding(AccountRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRemindActivity_ViewBinding(AccountRemindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvAccountRemind = Utils.findRequiredViewAsType(source, R.id.rv_account_remind, "field 'rvAccountRemind'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccountRemind = null;

    super.unbind();
  }
}
