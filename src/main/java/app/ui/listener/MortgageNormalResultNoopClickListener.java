/*
 * Click handler for MortgageNormalResultActivity whose onClick body is empty, so a click on its
 * view triggers no action.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.MortgageNormalResultActivity;

public class MortgageNormalResultNoopClickListener implements View.OnClickListener {
    public final MortgageNormalResultActivity activity;

    public MortgageNormalResultNoopClickListener(MortgageNormalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
