/*
 * Binds the calendar screen's views into CalendarActivity's fields and attaches click handlers to
 * the left and right title frames and the calendar back icon. For those three it first finds a
 * plain View, casts it for the field, keeps the View in this binding and sets a handler built from
 * this binding and the activity. unbind nulls the activity fields, then detaches and drops the
 * three kept views. It can run only once, and a second call throws IllegalStateException.
 */
package com.jy.account.ui.avtivity;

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

import app.ui.listener.CalendarTitleRightClickHandler;
import app.ui.listener.CalendarTitleBackClickHandler;
import app.ui.listener.CalendarTitleLeftClickHandler;

public class CalendarActivity_ViewBinding implements Unbinder {
    public CalendarActivity targetActivity;

    /**
     * Kept so unbind can remove the click listener even after the activity's typed field has been
     * nulled.
     */
    public View titleLeftView;

    public View titleRightView;

    public View calendarLeftView;

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
        this.targetActivity = target;
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MaterialCalendarView.class);
        target.mIvTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'mIvTitleLeft'", ImageView.class);
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed again below for the listener; the description names both the field and the
        // onViewClicked method for the error message.
        View view = Utils.findRequiredView(source, R.id.ll_title_left, "field 'mLlTitleLeft' and method 'onViewClicked'");
        target.mLlTitleLeft = Utils.castView(view, R.id.ll_title_left, "field 'mLlTitleLeft'", FrameLayout.class);
        titleLeftView = view;
        view.setOnClickListener(new CalendarTitleLeftClickHandler(this, target));
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
        // The same local variable is reused for each clickable view; titleLeftView already holds
        // the previous one.
        view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'mLlTitleRight' and method 'onViewClicked'");
        target.mLlTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'mLlTitleRight'", FrameLayout.class);
        titleRightView = view;
        view.setOnClickListener(new CalendarTitleRightClickHandler(this, target));
        target.mTvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
        target.mRvDayAccount = Utils.findRequiredViewAsType(source, R.id.rv_day_account, "field 'mRvDayAccount'", UltimateRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_calendar_left, "field 'ivTitleCalendarLeft' and method 'onViewClicked'");
        target.ivTitleCalendarLeft = Utils.castView(view, R.id.iv_title_calendar_left, "field 'ivTitleCalendarLeft'", ImageView.class);
        calendarLeftView = view;
        view.setOnClickListener(new CalendarTitleBackClickHandler(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarActivity target = this.targetActivity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.targetActivity = null;
        target.mCalendarView = null;
        target.mIvTitleLeft = null;
        target.mLlTitleLeft = null;
        target.mIvTitleRight = null;
        target.mLlTitleRight = null;
        target.mTvTitleTime = null;
        target.mRvDayAccount = null;
        target.ivTitleCalendarLeft = null;

        // Listeners are cleared after the fields; the three views are non-null here because the
        // constructor either set them all or threw before the binding existed.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        calendarLeftView.setOnClickListener(null);
        calendarLeftView = null;
    }
}
