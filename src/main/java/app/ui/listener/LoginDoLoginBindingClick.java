/*
 * Routes debounced clicks on the login button to LoginActivity.doLogin. DebouncingOnClickListener
 * drops rapid repeat taps instead of letting each one call doLogin.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginActivity;
import com.jy.account.ui.avtivity.LoginActivity_ViewBinding;

public class LoginDoLoginBindingClick extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    public LoginDoLoginBindingClick(LoginActivity_ViewBinding viewBinding, LoginActivity loginActivity) {
        this.binding = viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.doLogin();
    }
}
