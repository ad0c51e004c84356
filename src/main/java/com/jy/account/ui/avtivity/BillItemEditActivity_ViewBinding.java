/*
 * Wires BillItemEditActivity's views to its layout and attaches click listeners to the edit and
 * delete buttons, then undoes all of it in unbind. The constructor fills the activity's public
 * view fields and keeps the two button views, because unbind needs them to drop their listeners
 * after the target reference is cleared.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BillItemEditBindingClick;
import app.ui.listener.BillItemDeleteBindingClick;

public class BillItemEditActivity_ViewBinding implements Unbinder {
    public BillItemEditActivity target;

    public View editView;
    public View deleteView;

    @UiThread
    public BillItemEditActivity_ViewBinding(BillItemEditActivity target) {
        // The window's decor view is the root searched for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillItemEditActivity_ViewBinding(final BillItemEditActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different class, so a layout mismatch surfaces here at construction.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", BaseToolbar.class);
        target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
        target.itemBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_bill_title, "field 'itemBillTitle'", TextView.class);
        target.tvClassifyDescribe = Utils.findRequiredViewAsType(source, R.id.tv_classify_describe, "field 'tvClassifyDescribe'", TextView.class);
        target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
        target.bill_money = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'bill_money'", TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
        target.tv_bill_remark = Utils.findRequiredViewAsType(source, R.id.tv_bill_remark, "field 'tv_bill_remark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_account_edit, "method 'onViewClicked'");
        // Kept so unbind can remove the listener; the local view variable is reused for the delete
        // button next.
        editView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new BillItemEditBindingClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_account_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new BillItemDeleteBindingClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BillItemEditActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer counts as bound while the fields below are reset.
        this.target = null;

        target.mToolbar = null;
        target.iv_classify = null;
        target.itemBillTitle = null;
        target.tvClassifyDescribe = null;
        target.bill_type = null;
        target.bill_money = null;
        target.tv_bill_date = null;
        target.tv_bill_remark = null;

        // The button views outlive the binding, so their listeners are removed before the
        // references are dropped.
        editView.setOnClickListener(null);
        editView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
