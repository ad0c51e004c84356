/*
 * Closes AccountBookAddActivity by calling finish() when the view it is attached to is clicked.
 * The clicked view itself is never read.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountBookAddActivity;

public class AccountBookAddFinishListener implements View.OnClickListener {
    public final AccountBookAddActivity activity;

    public AccountBookAddFinishListener(AccountBookAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
