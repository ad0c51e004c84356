/*
 * Leaves the login-method screen for LoginActivity. It starts that activity with activity.activity
 * as the context and then finishes LoginModelActivity, so going back from login does not return
 * here.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.jy.account.ui.avtivity.LoginActivity;
import com.jy.account.ui.avtivity.LoginModelActivity;

public class LoginModelGoLoginClickListener implements View.OnClickListener {
    private final LoginModelActivity activity;

    public LoginModelGoLoginClickListener(LoginModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, LoginActivity.class));
        activity.finish();
    }
}
