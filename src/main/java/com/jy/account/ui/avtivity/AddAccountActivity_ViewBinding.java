/*
 * Binds the add-account screen's views onto fields of an AddAccountActivity and attaches click
 * listeners to the calendar, remark and title-return views. The constructor looks up each view by
 * id in a root view; Butter Knife's Utils calls fail there if an id is missing or has the wrong
 * type. The three clickable views are also kept in this object, because unbind() needs them to
 * detach their listeners. After unbind() runs, the activity's fields are null and this object
 * cannot be used again.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;

import app.ui.listener.AddAccountRemarkClickHandler;
import app.ui.listener.AddAccountReturnClickListener;
import app.ui.listener.AddAccountCalendarClickHandler;

import me.relex.circleindicator.CircleIndicator;

public class AddAccountActivity_ViewBinding implements Unbinder {
  public AddAccountActivity target;

  /**
   * Each of these three fields keeps a view that got a click listener, so unbind() can remove that
   * listener later.
   */
  public View titleReturnView;

  public View calendarView;

  public View remarkView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mVpClassify = Utils.findRequiredViewAsType(source, R.id.vp_classify, "field 'mVpClassify'", ViewPager.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    // Looks the view up once as a plain View, casts it for the activity's field, and stores the
    // same reference for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'mTvCalendar' and method 'onViewClicked'");
    target.mTvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    calendarView = view;
    view.setOnClickListener(new AddAccountCalendarClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onViewClicked'");
    target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    remarkView = view;
    view.setOnClickListener(new AddAccountRemarkClickHandler(this, target));
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mLlTitleContract = Utils.findRequiredViewAsType(source, R.id.ll_title_contract, "field 'mLlTitleContract'", FrameLayout.class);
    target.mRbExpend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'mRbExpend'", RadioButton.class);
    target.mRbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'mRbIncome'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mIvClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'mIvClassify'", ImageView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    // This view has no field on the activity; it is bound only so it can receive a click listener.
    view = Utils.findRequiredView(source, R.id.ll_title_return, "method 'onViewClicked'");
    titleReturnView = view;
    view.setOnClickListener(new AddAccountReturnClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // unbind() works only once, because target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpClassify = null;
    target.mEtCount = null;
    target.mTvCalendar = null;
    target.mTvRemark = null;
    target.mIndicator = null;
    target.mLlTitleContract = null;
    target.mRbExpend = null;
    target.mRbIncome = null;
    target.mRgType = null;
    target.mIvClassify = null;
    target.tvClassifyName = null;

    // Clearing the listeners stops these views from holding handlers that were built with this
    // binding and the activity.
    calendarView.setOnClickListener(null);
    calendarView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    titleReturnView.setOnClickListener(null);
    titleReturnView = null;
  }
}
