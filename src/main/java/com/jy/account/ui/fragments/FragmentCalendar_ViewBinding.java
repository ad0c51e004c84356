/*
 * Wires a FragmentCalendar's view fields to views looked up in a given root view and sets click
 * listeners on its two title containers, and unbind reverses that wiring. The constructor fills
 * every field and sets both listeners; unbind nulls the fields and detaches the listeners, and can
 * run only once per binding.
 */
package com.jy.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.ui.listener2.CalendarClickListener;
import app.ui.listener2.CalendarActionClickListener;

public class FragmentCalendar_ViewBinding implements Unbinder {
  public FragmentCalendar target;

  /**
   * Kept so unbind can detach the listener set on the left title container; titleRightView below
   * does the same for the right one.
   */
  public View titleLeftView;

  public View titleRightView;

  @UiThread
  public FragmentCalendar_ViewBinding(final FragmentCalendar target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from source, so a layout missing any of
    // these views fails here rather than leaving a null field.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MaterialCalendarView.class);
    target.mIvTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'mIvTitleLeft'", ImageView.class);
    // One lookup serves both the FrameLayout field and the click listener, so the same view gets
    // both.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "field 'mLlTitleLeft' and method 'onViewClicked'");
    target.mLlTitleLeft = Utils.castView(view, R.id.ll_title_left, "field 'mLlTitleLeft'", FrameLayout.class);
    titleLeftView = view;
    view.setOnClickListener(new CalendarClickListener(this, target));
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'mLlTitleRight' and method 'onViewClicked'");
    target.mLlTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'mLlTitleRight'", FrameLayout.class);
    titleRightView = view;
    view.setOnClickListener(new CalendarActionClickListener(this, target));
    target.mTvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
    target.mRvDayAccount = Utils.findRequiredViewAsType(source, R.id.rv_day_account, "field 'mRvDayAccount'", UltimateRecyclerView.class);
    target.ivTitleCalendarLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_calendar_left, "field 'ivTitleCalendarLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCalendar target = this.target;
    // A second unbind call lands here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mIvTitleLeft = null;
    target.mLlTitleLeft = null;
    target.mIvTitleRight = null;
    target.mLlTitleRight = null;
    target.mTvTitleTime = null;
    target.mRvDayAccount = null;
    target.ivTitleCalendarLeft = null;

    // Clearing the listeners drops the views' hold on the listener objects that were built with
    // this binding and the target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
