/*
 * Binds the tb_base_title Toolbar into a BaseToolBarActivity and clears it on unbind. The
 * sort-screen binding extends this class, so its toolbar is bound first and cleared last.
 */
package com.jy.account.ui.avtivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;

public class BaseToolBarActivity_ViewBinding implements Unbinder {
  public BaseToolBarActivity target;

  @UiThread
  public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target) {
    // When no root is given, the window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target, View source) {
    this.target = target;

    target.mTbBaseTitle = Utils.findRequiredViewAsType(source, R.id.tb_base_title, "field 'mTbBaseTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolBarActivity target = this.target;
    // A repeated unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbBaseTitle = null;
  }
}
