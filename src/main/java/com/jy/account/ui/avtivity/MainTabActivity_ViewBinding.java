/*
 * Connects MainTabActivity to its layout. It assigns the tab content frame, the tab host and the
 * add-bill image to the activity's fields and wires a MainTabDebounceClickListener to the add-bill
 * view. unbind clears those fields and the listener.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.MyFragmentTabHost;

import app.ui.listener.MainTabDebounceClickListener;

public class MainTabActivity_ViewBinding implements Unbinder {
    public MainTabActivity target;
    public View addBillView;

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
        this.target = target;

        target.mTabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'mTabContent'", FrameLayout.class);
        target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'mTabHost'", MyFragmentTabHost.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_add_bill, "field 'mIvAddBill' and method 'onViewClicked'");
        // iv_add_bill is both a field and a click target, so the view is looked up once and then
        // cast to ImageView.
        target.mIvAddBill = Utils.castView(view, R.id.iv_add_bill, "field 'mIvAddBill'", ImageView.class);
        addBillView = view;
        view.setOnClickListener(new MainTabDebounceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTabActivity target = this.target;
        // Clearing target before anything else makes repeated unbind calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabContent = null;
        target.mTabHost = null;
        target.mIvAddBill = null;

        addBillView.setOnClickListener(null);
        addBillView = null;
    }
}
