/*
 * Fills the four text views of a ChartMonthDataAdapter.ItemHolder from its row view and clears
 * them on unbind; the holder's ButterKnife.bind call reaches this class.
 */
package com.jy.account.ui.fragments.chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;

public class ChartMonthDataAdapter$ItemHolder_ViewBinding implements Unbinder {
  public ChartMonthDataAdapter.ItemHolder target;

  @UiThread
  public ChartMonthDataAdapter$ItemHolder_ViewBinding(ChartMonthDataAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view is not a
    // TextView.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartMonthDataAdapter.ItemHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvIncome = null;
    target.tvExpend = null;
    target.tvBalance = null;
  }
}
