/*
 * Wires a FragmentCenter to its inflated layout. The constructor looks up each required view under
 * the source root by resource ID and stores typed references into the fragment's fields. It also
 * attaches a separate click listener object, built from this binding and the fragment, to every
 * clickable card, row or button. The binding keeps its own reference to each view that got a
 * listener so that unbind can later detach them. A binding is made once per view tree, and unbind
 * may succeed only once; a second call throws.
 */
package com.jy.account.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.jy.account.R;

import app.ui.listener2.CenterAboutClickListener;
import app.ui.listener2.CenterAgreementClickListener;
import app.ui.listener2.CenterBudgetClickListener;
import app.ui.listener2.CenterCancelAccountClickListener;
import app.ui.listener2.CenterAccountCardClickListener;
import app.ui.listener2.CenterClearCacheClickListener;
import app.ui.listener2.CenterCouponClickListener;
import app.ui.listener2.CenterDivinationClickListener;
import app.ui.listener2.CenterEvaluateClickListener;
import app.ui.listener2.CenterExcelClickListener;
import app.ui.listener2.CenterExitClickListener;
import app.ui.listener2.CenterFeedbackClickListener;
import app.ui.listener2.CenterMarriageFateClickListener;
import app.ui.listener2.CenterGestureClickListener;
import app.ui.listener2.CenterMortgageClickListener;
import app.ui.listener2.CenterLoginClickListener;
import app.ui.listener2.CenterBaziMatchClickListener;
import app.ui.listener2.CenterRemindClickListener;
import app.ui.listener2.CenterSetBudgetClickListener;
import app.ui.listener2.CenterTarotClickListener;
import app.ui.listener2.CenterQiancaosheClickListener;
import app.ui.listener2.CenterVersionClickListener;
import app.ui.listener2.CenterWelfareClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so that the owner can release every bound reference through a single unbind
 * call.
 */
public class FragmentCenter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null value here as its
   * already-cleared marker.
   */
  public FragmentCenter target;

  /**
   * One field per clickable view, set in the constructor. Several of these views, such as the
   * remind, evaluate and about rows, have no field on the fragment, so these fields are the only
   * references unbind has for removing their listeners.
   */
  public View cardAccountView;
  public View setBudgetView;
  public View budgetView;
  public View loginView;
  public View exitView;
  public View cancelView;
  public View remindPeriodView;
  public View evaluateView;
  public View aboutView;
  public View feedbackView;
  public View versionView;
  public View agreementView;
  public View clearView;
  public View excelView;
  public View gestureView;
  public View loanView;
  public View couponView;
  public View welfareView;
  public View tarotView;
  public View thousandWordsView;
  public View divinationView;
  public View marriageView;
  public View fortuneView;

  /**
   * Must run on the UI thread, as the annotation states. Every lookup is required: if an ID is
   * absent from source or a view has the wrong class, the ButterKnife helpers throw at once with
   * the quoted description in the message, and the later fields stay unset.
   */
  @UiThread
  public FragmentCenter_ViewBinding(final FragmentCenter target, View source) {
    this.target = target;

    // Scratch variable, reused so each clickable view is found untyped once and that same instance
    // can be cast into the fragment field, saved on the binding and given its listener.
    View view;
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // For clickable views the fragment also keeps, the order is find, cast into the fragment
    // field, save on the binding, then attach the listener. The save is needed because unbind
    // reads the binding field, not the fragment field, to detach the listener.
    view = Utils.findRequiredView(source, R.id.card_account, "field 'cardAccount' and method 'onViewClicked'");
    target.cardAccount = Utils.castView(view, R.id.card_account, "field 'cardAccount'", CardView.class);
    cardAccountView = view;
    view.setOnClickListener(new CenterAccountCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_set_budget, "field 'tv_set_budget' and method 'onViewClicked'");
    target.tv_set_budget = Utils.castView(view, R.id.tv_set_budget, "field 'tv_set_budget'", TextView.class);
    setBudgetView = view;
    view.setOnClickListener(new CenterSetBudgetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_budget, "field 'll_budget' and method 'onViewClicked'");
    target.ll_budget = Utils.castView(view, R.id.ll_budget, "field 'll_budget'", LinearLayout.class);
    budgetView = view;
    view.setOnClickListener(new CenterBudgetClickListener(this, target));
    // The budget panel's display views take no clicks, so a single typed lookup stores each one
    // and nothing else is kept.
    target.tvBudgetRestBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget_rest_budget, "field 'tvBudgetRestBudget'", TextView.class);
    target.tvBudgetBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget_budget, "field 'tvBudgetBudget'", TextView.class);
    target.tvBudgetEncome = Utils.findRequiredViewAsType(source, R.id.tv_budget_encome, "field 'tvBudgetEncome'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CircleProgressBar.class);
    target.tvBudgetOut = Utils.findRequiredViewAsType(source, R.id.tv_budget_out, "field 'tvBudgetOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rl_login' and method 'onViewClicked'");
    target.rl_login = Utils.castView(view, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    loginView = view;
    view.setOnClickListener(new CenterLoginClickListener(this, target));
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    exitView = view;
    view.setOnClickListener(new CenterExitClickListener(this, target));
    target.tv_title_budget = Utils.findRequiredViewAsType(source, R.id.tv_title_budget, "field 'tv_title_budget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'onViewClicked'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    cancelView = view;
    view.setOnClickListener(new CenterCancelAccountClickListener(this, target));
    target.tvAccountTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_account_total_days, "field 'tvAccountTotalDays'", TextView.class);
    target.tvAccountTotalNums = Utils.findRequiredViewAsType(source, R.id.tv_account_total_nums, "field 'tvAccountTotalNums'", TextView.class);
    target.tvAccountTotalCurrentMonthNums = Utils.findRequiredViewAsType(source, R.id.tv_account_total_current_month_nums, "field 'tvAccountTotalCurrentMonthNums'", TextView.class);
    // From here on, views are bound only for their clicks: the fragment holds no field for them,
    // so the description names only the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.rl_remind_peroid, "method 'onViewClicked'");
    remindPeriodView = view;
    view.setOnClickListener(new CenterRemindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_me_evaluate, "method 'onViewClicked'");
    evaluateView = view;
    view.setOnClickListener(new CenterEvaluateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new CenterAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_center_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new CenterFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    versionView = view;
    view.setOnClickListener(new CenterVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_center_agreenment, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new CenterAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new CenterClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_excel, "method 'onViewClicked'");
    excelView = view;
    view.setOnClickListener(new CenterExcelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_gesture, "method 'onViewClicked'");
    gestureView = view;
    view.setOnClickListener(new CenterGestureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fangdai, "method 'onViewClicked'");
    loanView = view;
    view.setOnClickListener(new CenterMortgageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_youhuiquan, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new CenterCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_fulishe, "method 'onViewClicked'");
    welfareView = view;
    view.setOnClickListener(new CenterWelfareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_taluo, "method 'onViewClicked'");
    tarotView = view;
    view.setOnClickListener(new CenterTarotClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_qiancaoshe, "method 'onViewClicked'");
    thousandWordsView = view;
    view.setOnClickListener(new CenterQiancaosheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_zhanbu, "method 'onViewClicked'");
    divinationView = view;
    view.setOnClickListener(new CenterDivinationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_bazihehun, "method 'onViewClicked'");
    marriageView = view;
    view.setOnClickListener(new CenterBaziMatchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_function_yinyuan, "method 'onViewClicked'");
    fortuneView = view;
    view.setOnClickListener(new CenterMarriageFateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's references
    // can still be nulled below.
    FragmentCenter target = this.target;
    // Example: the first call finds the fragment, sets this.target to null and clears everything.
    // A second call finds null here and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its references to the old view tree; fragment
    // code that reads them afterwards sees null.
    target.tv_income = null;
    target.tv_expend = null;
    target.tv_balance = null;
    target.tv_month = null;
    target.cardAccount = null;
    target.tv_set_budget = null;
    target.ll_budget = null;
    target.tvBudgetRestBudget = null;
    target.tvBudgetBudget = null;
    target.tvBudgetEncome = null;
    target.circleProgress = null;
    target.tvBudgetOut = null;
    target.rl_login = null;
    target.headview = null;
    target.tv_user_name = null;
    target.btnExit = null;
    target.tv_title_budget = null;
    target.rl_cancel = null;
    target.tvAccountTotalDays = null;
    target.tvAccountTotalNums = null;
    target.tvAccountTotalCurrentMonthNums = null;

    // Each listener was built from this binding and the fragment, so clearing it breaks the view's
    // link to both, and the binding field is then nulled. These calls rely on the constructor
    // having finished, which it must have for this binding to exist.
    cardAccountView.setOnClickListener(null);
    cardAccountView = null;
    setBudgetView.setOnClickListener(null);
    setBudgetView = null;
    budgetView.setOnClickListener(null);
    budgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    remindPeriodView.setOnClickListener(null);
    remindPeriodView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    excelView.setOnClickListener(null);
    excelView = null;
    gestureView.setOnClickListener(null);
    gestureView = null;
    loanView.setOnClickListener(null);
    loanView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    tarotView.setOnClickListener(null);
    tarotView = null;
    thousandWordsView.setOnClickListener(null);
    thousandWordsView = null;
    divinationView.setOnClickListener(null);
    divinationView = null;
    marriageView.setOnClickListener(null);
    marriageView = null;
    fortuneView.setOnClickListener(null);
    fortuneView = null;
  }
}
