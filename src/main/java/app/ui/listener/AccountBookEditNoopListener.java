/*
 * Click handler tied to an account book edit activity whose onClick body is empty, so a click on
 * the view it is attached to has no effect.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountBookEditActivity;

public class AccountBookEditNoopListener implements View.OnClickListener {
    public final AccountBookEditActivity activity;
    public AccountBookEditNoopListener(AccountBookEditActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

    }
}
