/*
 * Looks up the mortgage calculator screen's views under one root view and stores them in the
 * activity's fields, then attaches a separate click listener to each of ten buttons and row
 * layouts. Each listener gets both this binding and the activity. The constructor has to run
 * before the activity reads those fields. unbind() reverses the work once: it detaches the
 * listeners and nulls every reference, so that no view or listener keeps the activity reachable.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.MortgageCalculatorNextClick;
import app.ui.listener.MortgageCalculatorGongjijinNextClick;
import app.ui.listener.MortgageCalculatorZuheNextClick;
import app.ui.listener.MortgageCalculatorShangdaiRateClick;
import app.ui.listener.MortgageCalculatorShangdaiYearClick;
import app.ui.listener.MortgageCalculatorGongjijinRateClick;
import app.ui.listener.MortgageCalculatorGongjijinYearClick;
import app.ui.listener.MortgageCalculatorZuheGongjijinRateClick;
import app.ui.listener.MortgageCalculatorZuheShangdaiRateClick;
import app.ui.listener.MortgageCalculatorZuheGongjijinYearClick;

/**
 * 贷款计算器界面的视图绑定
 */
public class ActivityMortgageCalculator_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(). A null here means the bindings
   * have already been released.
   */
  public ActivityMortgageCalculator target;

  /**
   * These ten views are kept on the binding, not the activity, only so that unbind() can find them
   * again to remove their click listeners.
   */
  public View nextButton;
  public View zuheNextButton;
  public View shangdaiRateLayout;
  public View shangdaiYearLayout;
  public View zuheGongjijinRateLayout;
  public View zuheShangdaiRateLayout;
  public View zuheGongjijinYearLayout;
  public View gongjijinNextButton;
  public View gongjijinRateLayout;
  public View gongjijinYearLayout;

  @UiThread
  public ActivityMortgageCalculator_ViewBinding(ActivityMortgageCalculator target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets a caller bind against a layout other than the activity
   * window.
   */
  @UiThread
  public ActivityMortgageCalculator_ViewBinding(final ActivityMortgageCalculator target,
                                                View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has a different class.
    // The quoted string names the field in that error, so a broken layout fails here at
    // construction rather than later on first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.rgDaikuanType = Utils.findRequiredViewAsType(source, R.id.rg_daikuan_type, "field 'rgDaikuanType'", RadioGroup.class);
    target.llShangye = Utils.findRequiredViewAsType(source, R.id.ll_shangye, "field 'llShangye'", LinearLayout.class);
    target.llGongjijin = Utils.findRequiredViewAsType(source, R.id.ll_gongjijin, "field 'llGongjijin'", LinearLayout.class);
    target.llZuhe = Utils.findRequiredViewAsType(source, R.id.ll_zuhe, "field 'llZuhe'", LinearLayout.class);
    // Each loan kind has its own amount input. The combined form has two, one for the commercial
    // part and one for the provident fund part, and the same pattern holds for the rate and year
    // labels below.
    target.etShangdaiMoney = Utils.findRequiredViewAsType(source, R.id.et_shangdai_money, "field 'etShangdaiMoney'", EditText.class);
    target.etGongjijinMoney = Utils.findRequiredViewAsType(source, R.id.et_gongjijin_money, "field 'etGongjijinMoney'", EditText.class);
    target.etZuheShangdaiMoney = Utils.findRequiredViewAsType(source, R.id.et_zuhe_shangdai_money, "field 'etZuheShangdaiMoney'", EditText.class);
    target.etZuheGongjijinMoney = Utils.findRequiredViewAsType(source, R.id.et_zuhe_gongjijin_money, "field 'etZuheGongjijinMoney'", EditText.class);
    target.tvShangdaiLilv = Utils.findRequiredViewAsType(source, R.id.tv_shangdai_lilv, "field 'tvShangdaiLilv'", TextView.class);
    target.tvShangdaiYear = Utils.findRequiredViewAsType(source, R.id.tv_shangdai_year, "field 'tvShangdaiYear'", TextView.class);
    target.tvGongjijinlilv = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_lilv, "field 'tvGongjijinlilv'", TextView.class);
    target.tvGongjijinYear = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_year, "field 'tvGongjijinYear'", TextView.class);
    target.tvZuheShangdaililv = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_shangdai_lilv, "field 'tvZuheShangdaililv'", TextView.class);
    target.tvZuheGongjijinlilv = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_gongjijin_lilv, "field 'tvZuheGongjijinlilv'", TextView.class);
    target.tvzuheYear = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_year, "field 'tvzuheYear'", TextView.class);

    // These views get only a listener, not an activity field. The description mentions
    // onViewClicked because it only labels the error raised when the view is missing.
    nextButton = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    // Passing both the binding and the activity gives each listener access to either object. What
    // it does with them is defined in its own class.
    nextButton.setOnClickListener(new MortgageCalculatorNextClick(this, target));
    gongjijinNextButton = Utils.findRequiredView(source, R.id.bt_gongjijin_next, "method 'onViewClicked'");
    gongjijinNextButton.setOnClickListener(new MortgageCalculatorGongjijinNextClick(this, target));
    zuheNextButton = Utils.findRequiredView(source, R.id.bt_zuhe_next, "method 'onViewClicked'");
    zuheNextButton.setOnClickListener(new MortgageCalculatorZuheNextClick(this, target));
    shangdaiRateLayout = Utils.findRequiredView(source, R.id.rl_shangdai_rate, "method 'onViewClicked'");
    shangdaiRateLayout.setOnClickListener(new MortgageCalculatorShangdaiRateClick(this, target));
    shangdaiYearLayout = Utils.findRequiredView(source, R.id.rl_shangdai_year, "method 'onViewClicked'");
    shangdaiYearLayout.setOnClickListener(new MortgageCalculatorShangdaiYearClick(this, target));
    gongjijinRateLayout = Utils.findRequiredView(source, R.id.rl_gongjijin_rate, "method 'onViewClicked'");
    gongjijinRateLayout.setOnClickListener(new MortgageCalculatorGongjijinRateClick(this, target));
    gongjijinYearLayout = Utils.findRequiredView(source, R.id.rl_gongjijin_year, "method 'onViewClicked'");
    gongjijinYearLayout.setOnClickListener(new MortgageCalculatorGongjijinYearClick(this, target));
    zuheGongjijinRateLayout = Utils.findRequiredView(source, R.id.rl_zuhe_gongjijin_rate, "method 'onViewClicked'");
    zuheGongjijinRateLayout.setOnClickListener(new MortgageCalculatorZuheGongjijinRateClick(this, target));
    zuheShangdaiRateLayout = Utils.findRequiredView(source, R.id.rl_zuhe_shangdai_rate, "method 'onViewClicked'");
    zuheShangdaiRateLayout.setOnClickListener(new MortgageCalculatorZuheShangdaiRateClick(this, target));
    zuheGongjijinYearLayout = Utils.findRequiredView(source, R.id.rl_zuhe_gongjijin_year, "method 'onViewClicked'");
    zuheGongjijinYearLayout.setOnClickListener(new MortgageCalculatorZuheGongjijinYearClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMortgageCalculator target = this.target;
    // A second call fails fast with this exception instead of reaching setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields, so the binding is marked released even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Code that touches them
    // after unbind() will hit a NullPointerException.
    target.mToolbar = null;
    target.rgDaikuanType = null;
    target.llShangye = null;
    target.llGongjijin = null;
    target.llZuhe = null;
    target.etShangdaiMoney = null;
    target.etGongjijinMoney = null;
    target.etZuheShangdaiMoney = null;
    target.etZuheGongjijinMoney = null;
    target.tvShangdaiLilv = null;
    target.tvShangdaiYear = null;
    target.tvGongjijinlilv = null;
    target.tvGongjijinYear = null;
    target.tvZuheShangdaililv = null;
    target.tvZuheGongjijinlilv = null;
    target.tvzuheYear = null;

    // The listener is removed before the field is nulled, because the listener holds this binding
    // and the activity. Leaving it on a view that outlives the activity would keep both reachable.
    nextButton.setOnClickListener(null);
    nextButton = null;
    gongjijinNextButton.setOnClickListener(null);
    gongjijinNextButton = null;
    zuheNextButton.setOnClickListener(null);
    zuheNextButton = null;
    shangdaiRateLayout.setOnClickListener(null);
    shangdaiRateLayout = null;
    shangdaiYearLayout.setOnClickListener(null);
    shangdaiYearLayout = null;
    gongjijinRateLayout.setOnClickListener(null);
    gongjijinRateLayout = null;
    gongjijinYearLayout.setOnClickListener(null);
    gongjijinYearLayout = null;
    zuheGongjijinRateLayout.setOnClickListener(null);
    zuheGongjijinRateLayout = null;
    zuheShangdaiRateLayout.setOnClickListener(null);
    zuheShangdaiRateLayout = null;
    // This is the last of the ten views. Any view added to the constructor needs a matching
    // detach-and-null pair here.
    zuheGongjijinYearLayout.setOnClickListener(null);
    zuheGongjijinYearLayout = null;
  }
}
