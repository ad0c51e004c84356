/*
 * Closes MortgageNormalResultActivity on click by calling finish(), which ends it and returns to
 * the screen below.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.MortgageNormalResultActivity;

public class MortgageNormalResultCloseClickListener implements View.OnClickListener {
    public final MortgageNormalResultActivity activity;

    public MortgageNormalResultCloseClickListener(MortgageNormalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
