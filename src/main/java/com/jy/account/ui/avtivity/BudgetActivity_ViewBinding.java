/*
 * Assigns the budget screen's toolbar, switch, amount field, amount row and description text to
 * BudgetActivity's fields, and nulls them again on unbind. The one-argument constructor searches
 * from the window's decor view, and each required lookup throws if its id is missing or has
 * another type. unbind may run only once per binding.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;
import com.suke.widget.SwitchButton;

public class BudgetActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call then throws IllegalStateException.
     */
    public BudgetActivity targetActivity;

    @UiThread
    public BudgetActivity_ViewBinding(BudgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BudgetActivity_ViewBinding(BudgetActivity target, View source) {
        this.targetActivity = target;
        // These fields must be set before BudgetActivity's initEvents runs, since initListeners,
        // loadBudget and setupSwitch use mToolbar, mSwitchButton, mEtCount and mRlBudget.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
        target.mRlBudget = Utils.findRequiredViewAsType(source, R.id.rl_budget, "field 'mRlBudget'", RelativeLayout.class);
        target.mTvBudgetDescribe = Utils.findRequiredViewAsType(source, R.id.tv_budget_describe, "field 'mTvBudgetDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BudgetActivity target = this.targetActivity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.targetActivity = null;
        target.mToolbar = null;
        target.mSwitchButton = null;
        target.mEtCount = null;
        target.mRlBudget = null;
        target.mTvBudgetDescribe = null;
    }
}
