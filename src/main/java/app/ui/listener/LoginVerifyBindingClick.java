/*
 * Routes debounced clicks on the verification control to LoginActivity.getVerfy.
 * DebouncingOnClickListener drops repeat taps that arrive before the first one is processed.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginActivity;
import com.jy.account.ui.avtivity.LoginActivity_ViewBinding;

public class LoginVerifyBindingClick extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    public LoginVerifyBindingClick(LoginActivity_ViewBinding viewBinding, LoginActivity loginActivity) {
        this.binding = viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.getVerfy();
    }
}
