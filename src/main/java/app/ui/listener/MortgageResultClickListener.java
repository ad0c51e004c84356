/*
 * Click handler for the mortgage result screen whose onClick does nothing; the activity passed in
 * is stored in a field that is never read.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.MortgageNormalZuheResultActivity;

public class MortgageResultClickListener implements View.OnClickListener {

    public final MortgageNormalZuheResultActivity activity;

    public MortgageResultClickListener(MortgageNormalZuheResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No action is required when button is clicked
    }
}
