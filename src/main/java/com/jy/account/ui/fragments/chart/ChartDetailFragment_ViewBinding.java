/*
 * Connects a ChartDetailFragment to its views: the constructor finds seven views under source by
 * id and stores them in the fragment's fields, and unbind later sets those same fields to null.
 * The binding keeps the fragment in target until unbind runs, so it is built once and unbound at
 * most once.
 */
package com.jy.account.ui.fragments.chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beiing.leafchart.SlideSelectLineChart;
import com.jy.account.R;

public class ChartDetailFragment_ViewBinding implements Unbinder {
  public ChartDetailFragment target;

  @UiThread
  public ChartDetailFragment_ViewBinding(ChartDetailFragment target, View source) {
    // Keeping target lets unbind reach the fragment later, and unbind treats a null target as a
    // sign that it already ran.
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing under source or
    // the view is of another class.
    target.mSelectChart = Utils.findRequiredViewAsType(source, R.id.select_chart, "field 'mSelectChart'", SlideSelectLineChart.class);
    target.mRvChartClassify = Utils.findRequiredViewAsType(source, R.id.rv_chart_classify, "field 'mRvChartClassify'", RecyclerView.class);
    target.mTvExpendTotalDes = Utils.findRequiredViewAsType(source, R.id.tv_expend_total_des, "field 'mTvExpendTotalDes'", TextView.class);
    target.mTvExpendTotal = Utils.findRequiredViewAsType(source, R.id.tv_expend_total, "field 'mTvExpendTotal'", TextView.class);
    target.mTvAccountTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_total, "field 'mTvAccountTotal'", TextView.class);
    target.mTvAccountMax = Utils.findRequiredViewAsType(source, R.id.tv_account_max, "field 'mTvAccountMax'", TextView.class);
    target.tvEmptyBill = Utils.findRequiredViewAsType(source, R.id.tv_empty_bill, "field 'tvEmptyBill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartDetailFragment target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectChart = null;
    target.mRvChartClassify = null;
    target.mTvExpendTotalDes = null;
    target.mTvExpendTotal = null;
    target.mTvAccountTotal = null;
    target.mTvAccountMax = null;
    target.tvEmptyBill = null;
  }
}
