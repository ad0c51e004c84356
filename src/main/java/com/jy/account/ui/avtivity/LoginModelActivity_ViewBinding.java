/*
 * Connects LoginModelActivity to its layout. It takes the version text view and three clickable
 * views from the root view and gives each click view its own listener class, which receives this
 * binding and the target. It keeps the clickable views so that unbind can detach their listeners
 * and drop every reference.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;

import app.ui.listener.LoginModelLoginDebounceClick;
import app.ui.listener.LoginModelMoreLoginDebounceClick;
import app.ui.listener.LoginModelCloseDebounceClick;

public class LoginModelActivity_ViewBinding implements Unbinder {
    public LoginModelActivity target;
    public View btnLoginView;
    public View moreLoginModelView;
    public View closeView;

    @UiThread
    public LoginModelActivity_ViewBinding(LoginModelActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginModelActivity_ViewBinding(final LoginModelActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequired calls throw if the id is missing, and the description string
        // names the field or method in the error.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new LoginModelLoginDebounceClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_more_login_model, "method 'onViewClicked'");
        moreLoginModelView = view;
        view.setOnClickListener(new LoginModelMoreLoginDebounceClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new LoginModelCloseDebounceClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginModelActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        moreLoginModelView.setOnClickListener(null);
        moreLoginModelView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
