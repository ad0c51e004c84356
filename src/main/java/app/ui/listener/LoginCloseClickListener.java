/*
 * Closes the login screen on click by finishing LoginActivity.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.LoginActivity;

public class LoginCloseClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
