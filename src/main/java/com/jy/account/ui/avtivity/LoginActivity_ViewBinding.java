/*
 * Connects LoginActivity's annotated fields to views in its layout and wires the three clickable
 * views. Each required view is looked up under the given source, by default the window's decor
 * view, and stored in the activity's fields. btn_verfy, tv_agreement and btn_login get listener
 * objects built from this binding and the activity. The description strings name the handlers
 * getVerfy, agreement and doLogin. unbind reverses all of this once.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.LoginAgreementBindingClick;
import app.ui.listener.LoginDoLoginBindingClick;
import app.ui.listener.LoginVerifyBindingClick;

public class LoginActivity_ViewBinding implements Unbinder {
	public LoginActivity target;
	/**
	 * These views are kept so unbind can remove their click listeners.
	 */
	public View verifyButtonView;
	public View agreementView;
	public View loginButtonView;

	@UiThread
	public LoginActivity_ViewBinding(LoginActivity target) {
		// The decor view holds the whole window, so every layout id can be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginActivity_ViewBinding(
			final LoginActivity target,
			View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source,
				R.id.toolbar,
				"field 'mToolbar'",
				BaseToolbar.class);
		target.tvLoginTopPrompt = Utils.findRequiredViewAsType(source,
				R.id.tv_login_top_prompt,
				"field 'tvLoginTopPrompt'",
				TextView.class);
		target.tvLoginPhone = Utils.findRequiredViewAsType(source,
				R.id.tv_login_phone,
				"field 'tvLoginPhone'",
				TextView.class);
		target.etPhone = Utils.findRequiredViewAsType(source,
				R.id.et_phone,
				"field 'etPhone'",
				EditText.class);
		target.etCode = Utils.findRequiredViewAsType(source,
				R.id.et_code,
				"field 'etCode'",
				EditText.class);
		// The verify button is looked up once and serves as both the activity's btnVerfy field and
		// the holder of its click listener.
		View btnVerfySource = Utils.findRequiredView(
				source,
				R.id.btn_verfy,
				"field 'btnVerfy' and method 'getVerfy'");
		target.btnVerfy = Utils.castView(
				btnVerfySource,
				R.id.btn_verfy,
				"field 'btnVerfy'",
				Button.class);
		verifyButtonView = btnVerfySource;
		btnVerfySource.setOnClickListener(
				new LoginVerifyBindingClick(this, target));
		target.cb_agree = Utils.findRequiredViewAsType(
				source, R.id.cb_agree, "field 'cb_agree'",
				AppCompatCheckBox.class);
		agreementView = Utils.findRequiredView(
				source,
				R.id.tv_agreement,
				"method 'agreement'");
		agreementView.setOnClickListener(
				new LoginAgreementBindingClick(this, target));
		loginButtonView = Utils.findRequiredView(source,
				R.id.btn_login,
				"method 'doLogin'");
		loginButtonView.setOnClickListener(
				new LoginDoLoginBindingClick(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		LoginActivity target = this.target;
		// A second unbind throws, because target was set to null by the first.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing target first makes any later unbind call fail at the check above.
		this.target = null;

		target.mToolbar = null;
		target.tvLoginTopPrompt = null;
		target.tvLoginPhone = null;
		target.etPhone = null;
		target.etCode = null;
		target.btnVerfy = null;
		target.cb_agree = null;

		// Listeners are removed before the references are dropped, so the views no longer point
		// back to this binding or the activity.
		verifyButtonView.setOnClickListener(null);
		verifyButtonView = null;
		agreementView.setOnClickListener(null);
		agreementView = null;
		loginButtonView.setOnClickListener(null);
		loginButtonView = null;
	}
}
