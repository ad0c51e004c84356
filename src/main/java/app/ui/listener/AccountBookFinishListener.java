/*
 * Closes AccountBookActivity through finish() on any click of the view it is set on. The view
 * argument plays no part.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountBookActivity;

public class AccountBookFinishListener implements View.OnClickListener {
    public final AccountBookActivity activity;

    public AccountBookFinishListener(AccountBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
