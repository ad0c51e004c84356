/*
 * Connects the login screen's close control to the activity's shared onViewClicked(View) handler,
 * so closing goes through the same method as the login and more-login controls.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginModelActivity;
import com.jy.account.ui.avtivity.LoginModelActivity_ViewBinding;

/**
 * Debounced listener; a second tap before the first is handled never reaches the login handler.
 */
public class LoginModelCloseDebounceClick extends DebouncingOnClickListener {
    public final LoginModelActivity_ViewBinding binding;
    public final LoginModelActivity activity;

    public LoginModelCloseDebounceClick(LoginModelActivity_ViewBinding binding, LoginModelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passes the view so onViewClicked can tell which control fired.
        activity.onViewClicked(v);
    }
}
