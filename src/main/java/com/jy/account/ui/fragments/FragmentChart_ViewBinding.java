/*
 * Binds a FragmentChart to its inflated layout: the constructor resolves eight required views by
 * ID into the fragment's fields. Only the classify text view gets a click listener, built from
 * this binding and the fragment. unbind clears the fragment fields and detaches that listener, and
 * it may succeed only once.
 */
package com.jy.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jy.account.R;
import com.jy.account.widget.SliderLayout;

import app.ui.listener2.ChartClickListener;

public class FragmentChart_ViewBinding implements Unbinder {
  public FragmentChart target;

  /**
   * Held so that unbind can remove the listener from the same view instance it was attached to.
   */
  public View classifyView;

  @UiThread
  public FragmentChart_ViewBinding(final FragmentChart target, View source) {
    this.target = target;

    View view;
    target.mLlTitleReturn = Utils.findRequiredViewAsType(source, R.id.ll_title_return, "field 'mLlTitleReturn'", FrameLayout.class);
    target.mRbExpend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'mRbExpend'", RadioButton.class);
    target.mRbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'mRbIncome'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mVpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'mVpChart'", ViewPager.class);
    target.mTabYearMonth = Utils.findRequiredViewAsType(source, R.id.tab_year_month, "field 'mTabYearMonth'", TabLayout.class);
    target.mSliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_layout, "field 'mSliderLayout'", SliderLayout.class);
    // Looked up untyped first, so one instance serves the typed fragment field, the binding field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'mTvClassify' and method 'onViewClicked'");
    target.mTvClassify = Utils.castView(view, R.id.tv_classify, "field 'mTvClassify'", TextView.class);
    classifyView = view;
    view.setOnClickListener(new ChartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChart target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitleReturn = null;
    target.mRbExpend = null;
    target.mRbIncome = null;
    target.mRgType = null;
    target.mVpChart = null;
    target.mTabYearMonth = null;
    target.mSliderLayout = null;
    target.mTvClassify = null;

    // Removing the listener drops the view's link to this binding and the fragment before the
    // field is cleared.
    classifyView.setOnClickListener(null);
    classifyView = null;
  }
}
