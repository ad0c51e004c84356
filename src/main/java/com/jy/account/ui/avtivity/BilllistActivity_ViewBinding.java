/*
 * Binds BilllistActivity's toolbar, totals, chart list and year label from its layout and attaches
 * a click listener to the year label; unbind clears them. The year label view is kept in a field
 * so unbind can detach its listener.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BilllistDebounceClickListener;

public class BilllistActivity_ViewBinding implements Unbinder {
    public BilllistActivity target;

    public View accountYearView;

    @UiThread
    public BilllistActivity_ViewBinding(BilllistActivity target) {
        // Searches the activity window's decor view for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BilllistActivity_ViewBinding(final BilllistActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        target.mRvChartClassify = Utils.findRequiredViewAsType(source, R.id.rv_chart_classify, "field 'mRvChartClassify'", RecyclerView.class);
        // One lookup serves both the tvAccountYear field and the click binding, and it throws if
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_account_year, "field 'tvAccountYear' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView.
        target.tvAccountYear = Utils.castView(view, R.id.tv_account_year, "field 'tvAccountYear'", TextView.class);
        accountYearView = view;
        // The listener receives this binding and the activity.
        view.setOnClickListener(new BilllistDebounceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BilllistActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.tvBalance = null;
        target.tvExpend = null;
        target.tv_income = null;
        target.mRvChartClassify = null;
        target.tvAccountYear = null;

        // The label view outlives the binding, so its listener is removed before the reference is
        // dropped.
        accountYearView.setOnClickListener(null);
        accountYearView = null;
    }
}
