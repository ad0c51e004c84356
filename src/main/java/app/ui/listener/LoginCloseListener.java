/*
 * Close button handler for the login screen that ends it by calling finish() on the activity given
 * to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.LoginActivity;

public class LoginCloseListener  implements  View.OnClickListener {
    public final LoginActivity activity;
    public LoginCloseListener(LoginActivity activity){
        this.activity =activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
