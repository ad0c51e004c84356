/*
 * Looks up the export screen's views in a root view and stores them in the activity's fields. It
 * also attaches click listeners that carry both this binding and the activity. The three clicked
 * views are kept so unbind can detach their listeners. unbind then drops every reference and may
 * run only once.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.ExcelExportStartTimeClickListener;
import app.ui.listener.ExcelExportEndTimeClickListener;
import app.ui.listener.ExcelExportClickListener;

/**
 * Binds the export screen's toolbar and the two date fields, and routes clicks on the date fields
 * and the export button to onViewClicked.
 */
public class ExcelExportActivity_ViewBinding implements Unbinder {
  public ExcelExportActivity target;

  /**
   * Kept only so unbind can remove its listener. The same holds for endTimeView and exportView.
   */
  public View startTimeView;

  public View endTimeView;

  public View exportView;

  @UiThread
  public ExcelExportActivity_ViewBinding(ExcelExportActivity target) {
    // Uses the activity window's decor view as the root, so every id below must be found in that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcelExportActivity_ViewBinding(final ExcelExportActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    // findRequiredView throws when the id is missing. The description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new ExcelExportStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new ExcelExportEndTimeClickListener(this, target));
    // The export button has no field on the activity; only this binding keeps it, in exportView.
    view = Utils.findRequiredView(source, R.id.btn_export, "method 'onViewClicked'");
    exportView = view;
    view.setOnClickListener(new ExcelExportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelExportActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Listeners are removed before the references are dropped, because each listener holds this
    // binding and the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    exportView.setOnClickListener(null);
    exportView = null;
  }
}
