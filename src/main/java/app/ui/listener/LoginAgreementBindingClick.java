/*
 * Routes debounced clicks on the login screen's agreement control to LoginActivity.agreement.
 * DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
 * processed.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginActivity;
import com.jy.account.ui.avtivity.LoginActivity_ViewBinding;

public class LoginAgreementBindingClick extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    public LoginAgreementBindingClick(LoginActivity_ViewBinding viewBinding, LoginActivity loginActivity) {
        this.binding = viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.agreement();
    }
}
