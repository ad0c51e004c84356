/*
 * View binder for AccountBookEditActivity that stores the toolbar and the list view into the
 * activity. unbind nulls both fields and throws if called a second time.
 */
package com.jy.account.ui.avtivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class AccountBookEditActivity_ViewBinding implements Unbinder {
  public AccountBookEditActivity target;

  @UiThread
  public AccountBookEditActivity_ViewBinding(AccountBookEditActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBookEditActivity_ViewBinding(AccountBookEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    // Here rv_accountbook must be an UltimateRecyclerView in this screen's layout, while
    // AccountBookActivity binds the same id as a RecyclerView.
    target.mRvAccountBook = Utils.findRequiredViewAsType(source, R.id.rv_accountbook, "field 'mRvAccountBook'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvAccountBook = null;
  }
}
