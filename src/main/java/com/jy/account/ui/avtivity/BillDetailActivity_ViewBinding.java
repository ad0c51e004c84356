/*
 * Binds a BillDetailActivity's toolbar, recycler view, the expense and income radio buttons and
 * their group, and the ll_title_return frame. That frame also gets a BillDetailClickListener built
 * from this binding and the activity. The clicked view is kept in a field, so unbind can detach
 * its listener after nulling the activity's fields.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.ui.listener.BillDetailClickListener;

public class BillDetailActivity_ViewBinding implements Unbinder {
  public BillDetailActivity target;

  public View llTitleReturnView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUltimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'", UltimateRecyclerView.class);
    // Found as a plain View first, so the same reference can be cast to FrameLayout for the field
    // and also kept for the click listener.
    View view = Utils.findRequiredView(source, R.id.ll_title_return, "field 'mLlTitleReturn' and method 'onViewClicked'");
    target.mLlTitleReturn = Utils.castView(view, R.id.ll_title_return, "field 'mLlTitleReturn'", FrameLayout.class);
    // Held here because the activity's field is nulled on unbind, yet the listener still has to be
    // removed.
    llTitleReturnView = view;
    view.setOnClickListener(new BillDetailClickListener(this, target));
    target.mRbExpend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'mRbExpend'", RadioButton.class);
    target.mRbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'mRbIncome'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mUltimateRecyclerView = null;
    target.mLlTitleReturn = null;
    target.mRbExpend = null;
    target.mRbIncome = null;
    target.mRgType = null;

    // Runs after the target check, so it happens only once; a second unbind throws before it gets
    // here.
    llTitleReturnView.setOnClickListener(null);
    llTitleReturnView = null;
  }
}
