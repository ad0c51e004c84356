/*
 * Connects the login screen's more-login control to the activity's shared onViewClicked(View)
 * handler. The close and login controls reach that handler through sibling classes built the same
 * way.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.LoginModelActivity;
import com.jy.account.ui.avtivity.LoginModelActivity_ViewBinding;

/**
 * Debounced Butter Knife listener; a tap that follows too quickly is dropped before reaching
 * onViewClicked.
 */
public class LoginModelMoreLoginDebounceClick extends DebouncingOnClickListener {
    public final LoginModelActivity_ViewBinding binding;
    public final LoginModelActivity activity;

    public LoginModelMoreLoginDebounceClick(LoginModelActivity_ViewBinding binding, LoginModelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed so the handler can tell controls apart.
        activity.onViewClicked(v);
    }
}
