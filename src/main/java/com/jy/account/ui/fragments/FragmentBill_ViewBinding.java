/*
 * Binds FragmentBill's views from a root view and wires their click handlers, in ButterKnife's
 * Unbinder form. The constructor looks up each required id, stores the typed view in the matching
 * fragment field and, for clickable ids, attaches a listener built from this binding and the
 * fragment. It also keeps each clickable view here. unbind must then run once: it nulls the
 * fragment's fields and detaches every stored listener, so the views stop referencing the
 * handlers.
 */
package com.jy.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jy.account.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.ui.listener2.BillBudgetMonthClickListener;
import app.ui.listener2.BillBudgetMonthDescribeClickListener;
import app.ui.listener2.BillTitleTimeClickListener;
import app.ui.listener2.BillPrevMonthClickListener;
import app.ui.listener2.BillNextMonthClickListener;
import app.ui.listener2.BillLoginClickListener;
import app.ui.listener2.BillExpendDetailClickListener;
import app.ui.listener2.BillIncomeDetailClickListener;
import app.ui.listener2.BillAccountBookClickListener;

public class FragmentBill_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    public FragmentBill target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners, including ids that
     * have no field in the fragment.
     */
    public View budgetMonthView;
    public View budgetMonthDescribeView;
    public View titleTimeView;
    public View titleLeftView;
    public View titleRightView;
    public View loginView;
    public View expendDetailView;
    public View incomeDetailView;
    public View titleIconView;

    @UiThread
    public FragmentBill_ViewBinding(FragmentBill target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, so its listener can be set after the
        // typed cast.
        View view;
        // findRequiredView fails with an error that names the quoted description if the id is
        // missing from the layout. castView then checks the type before the fragment field is
        // assigned.
        target.mTvBudgetMonth = Utils.castView(budgetMonthView = view = Utils.findRequiredView(source, R.id.tv_budget_month, "field 'mTvBudgetMonth' and method 'onViewClicked'"), R.id.tv_budget_month, "field 'mTvBudgetMonth'", TextView.class);
        ((TextView) view).setOnClickListener(new BillBudgetMonthClickListener(this, target));
        target.mTvBudgetMonthDescribe = Utils.castView(budgetMonthDescribeView = view = Utils.findRequiredView(source, R.id.tv_budget_month_describe, "field 'mTvBudgetMonthDescribe' and method 'onViewClicked'"), R.id.tv_budget_month_describe, "field 'mTvBudgetMonthDescribe'", TextView.class);
        ((TextView) view).setOnClickListener(new BillBudgetMonthDescribeClickListener(this, target));
        // Display-only views are fetched already typed and get no listener.
        target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'mTvExpend'", TextView.class);
        target.mTvExpendDescribe = Utils.findRequiredViewAsType(source, R.id.tv_expend_describe, "field 'mTvExpendDescribe'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        target.mTvIncomeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_income_describe, "field 'mTvIncomeDescribe'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlTitleContract = Utils.findRequiredViewAsType(source, R.id.ll_title_contract, "field 'mLlTitleContract'", FrameLayout.class);
        target.mTvTitleTime = Utils.castView(titleTimeView = view = Utils.findRequiredView(source, R.id.tv_title_time, "field 'mTvTitleTime' and method 'onViewClicked'"), R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
        ((TextView) view).setOnClickListener(new BillTitleTimeClickListener(this, target));
        target.mLlTitleLeft = Utils.castView(titleLeftView = view = Utils.findRequiredView(source, R.id.ll_title_left, "field 'mLlTitleLeft' and method 'onViewClicked'"), R.id.ll_title_left, "field 'mLlTitleLeft'", FrameLayout.class);
        ((FrameLayout) view).setOnClickListener(new BillPrevMonthClickListener(this, target));
        target.mLlTitleRight = Utils.castView(titleRightView = view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'mLlTitleRight' and method 'onViewClicked'"), R.id.ll_title_right, "field 'mLlTitleRight'", FrameLayout.class);
        ((FrameLayout) view).setOnClickListener(new BillNextMonthClickListener(this, target));
        target.mUltimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mUltimateRecyclerView'", UltimateRecyclerView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.tv_login = Utils.castView(loginView = view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'"), R.id.tv_login, "field 'tv_login'", TextView.class);
        ((TextView) view).setOnClickListener(new BillLoginClickListener(this, target));
        // These three ids have no field in the fragment; only their click handlers are wired, and
        // the views are kept for unbind.
        expendDetailView = view = Utils.findRequiredView(source, R.id.ll_expend_detail, "method 'onViewClicked'");
        view.setOnClickListener(new BillExpendDetailClickListener(this, target));
        incomeDetailView = view = Utils.findRequiredView(source, R.id.ll_income_detail, "method 'onViewClicked'");
        view.setOnClickListener(new BillIncomeDetailClickListener(this, target));
        titleIconView = view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onViewClicked'");
        view.setOnClickListener(new BillAccountBookClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentBill target = this.target;
        // A second call throws instead of silently doing the work again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked released before any field is cleared.
        this.target = null;

        // After this point the fragment must not use these fields, since each one is null.
        target.mTvBudgetMonth = null;
        target.mTvBudgetMonthDescribe = null;
        target.mTvExpend = null;
        target.mTvExpendDescribe = null;
        target.mTvIncome = null;
        target.mTvIncomeDescribe = null;
        target.mToolbar = null;
        target.mLlTitleContract = null;
        target.mTvTitleTime = null;
        target.mLlTitleLeft = null;
        target.mLlTitleRight = null;
        target.mUltimateRecyclerView = null;
        target.mAppBar = null;
        target.tv_login = null;

        // Each stored view drops its listener, so it no longer holds a listener that references
        // this binding and the fragment.
        budgetMonthView.setOnClickListener(null);
        budgetMonthView = null;
        budgetMonthDescribeView.setOnClickListener(null);
        budgetMonthDescribeView = null;
        titleTimeView.setOnClickListener(null);
        titleTimeView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        expendDetailView.setOnClickListener(null);
        expendDetailView = null;
        incomeDetailView.setOnClickListener(null);
        incomeDetailView = null;
        titleIconView.setOnClickListener(null);
        titleIconView = null;
    }
}
