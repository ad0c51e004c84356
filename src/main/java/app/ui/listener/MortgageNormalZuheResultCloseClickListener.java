/*
 * Closes MortgageNormalZuheResultActivity on click by calling finish(), which ends the activity
 * and returns to the screen beneath it.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.MortgageNormalZuheResultActivity;

public class MortgageNormalZuheResultCloseClickListener implements View.OnClickListener {
    public final MortgageNormalZuheResultActivity activity;

    public MortgageNormalZuheResultCloseClickListener(MortgageNormalZuheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
