/*
 * Looks up the sort-list RecyclerView by id and stores it on an AddSortActivity, after the parent
 * binding has already bound the base toolbar; unbind clears the list field first and then lets the
 * parent clear the toolbar.
 */
package com.jy.account.ui.avtivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jy.account.R;

public class AddSortActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public AddSortActivity target;

  @UiThread
  public AddSortActivity_ViewBinding(AddSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSortActivity_ViewBinding(AddSortActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddSortActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSort = null;

    super.unbind();
  }
}
