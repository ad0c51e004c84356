/*
 * Click listener for AccountBookActivity that ignores every tap. Attaching it keeps the view
 * clickable without any effect.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountBookActivity;

public class AccountBookEmptyClickListener implements View.OnClickListener {
    public final AccountBookActivity activity;

    public AccountBookEmptyClickListener(AccountBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
