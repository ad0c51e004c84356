/*
 * View binder for AccountBookAddActivity that stores the toolbar and the book-name field from the
 * source view. unbind nulls both fields and clears the target, and a second call throws.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

public class AccountBookAddActivity_ViewBinding implements Unbinder {
  public AccountBookAddActivity target;

  @UiThread
  public AccountBookAddActivity_ViewBinding(AccountBookAddActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBookAddActivity_ViewBinding(AccountBookAddActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookAddActivity target = this.target;
    // Clearing target on the first unbind is what makes a repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etBookName = null;
  }
}
