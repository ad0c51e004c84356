/*
 * View binder for AccountBookActivity. It stores the toolbar and the recycler view into the
 * activity and attaches click listeners to the add and edit rows. It keeps both rows so unbind can
 * detach those listeners, and unbind clears everything once.
 */
package com.jy.account.ui.avtivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.AccountBookAddRowClickListener;
import app.ui.listener.AccountBookEditRowClickListener;

public class AccountBookActivity_ViewBinding implements Unbinder {
  public AccountBookActivity target;

  public View accountBookAddView;

  public View accountBookEditView;

  @UiThread
  public AccountBookActivity_ViewBinding(AccountBookActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBookActivity_ViewBinding(final AccountBookActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.mRvAccountBook = Utils.findRequiredViewAsType(source, R.id.rv_accountbook, "field 'mRvAccountBook'", RecyclerView.class);
    // The description string only labels the error that findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_accountbook_add, "method 'onViewClicked'");
    accountBookAddView = view;
    // Each row listener receives both this binding and the activity.
    view.setOnClickListener(new AccountBookAddRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_accountbook_edit, "method 'onViewClicked'");
    accountBookEditView = view;
    view.setOnClickListener(new AccountBookEditRowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvAccountBook = null;

    // The listeners are detached before the references are dropped so the rows no longer keep the
    // binding or the activity.
    accountBookAddView.setOnClickListener(null);
    accountBookAddView = null;
    accountBookEditView.setOnClickListener(null);
    accountBookEditView = null;
  }
}
