/*
 * Closes BudgetActivity on click by calling finish(), which ends the activity and returns to the
 * previous screen.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BudgetActivity;

public class BudgetCloseClickListener implements View.OnClickListener {
    public final BudgetActivity activity;

    public BudgetCloseClickListener(BudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
