/*
 * Click handler for the account book edit screen that closes it by calling finish() on the
 * activity given to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountBookEditActivity;

public class AccountBookEditCloseListener implements View.OnClickListener {
    public final AccountBookEditActivity activity;

    public AccountBookEditCloseListener(AccountBookEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
