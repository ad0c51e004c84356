/*
 * Connects the login screen's login control to the activity's shared onViewClicked(View) handler.
 * Any login behaviour lives in that method, not in this class.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginModelActivity;
import com.jy.account.ui.avtivity.LoginModelActivity_ViewBinding;

/**
 * Debounced Butter Knife listener for the login screen; rapid repeat taps reach onViewClicked only
 * once.
 */
public class LoginModelLoginDebounceClick extends DebouncingOnClickListener {
    public final LoginModelActivity_ViewBinding binding;
    public final LoginModelActivity activity;

    public LoginModelLoginDebounceClick(LoginModelActivity_ViewBinding binding, LoginModelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Forwards the view so one handler serves several controls.
        activity.onViewClicked(v);
    }
}
