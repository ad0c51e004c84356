/*
 * Binds four views of an AddUserDefineActivity by id from a root view: the classify list, the
 * classify image, the name field and a BaseToolbar. unbind nulls them again. It implements
 * Unbinder itself instead of extending the base toolbar binding, so only these four fields are
 * handled.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

public class AddUserDefineActivity_ViewBinding implements Unbinder {
  public AddUserDefineActivity target;

  @UiThread
  public AddUserDefineActivity_ViewBinding(AddUserDefineActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserDefineActivity_ViewBinding(AddUserDefineActivity target, View source) {
    this.target = target;

    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mIvClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'mIvClassify'", ImageView.class);
    target.mEtClassifyName = Utils.findRequiredViewAsType(source, R.id.et_classify_name, "field 'mEtClassifyName'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserDefineActivity target = this.target;
    // The target is nulled first, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvClassify = null;
    target.mIvClassify = null;
    target.mEtClassifyName = null;
    target.mToolbar = null;
  }
}
