/*
 * Shows the budget input row when the switch turns on and hides it when the switch turns off.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BudgetActivity;
import com.suke.widget.SwitchButton;

public class BudgetSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final BudgetActivity activity;

    public BudgetSwitchListener(BudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            // The row changes only from the opposite state. A row that is INVISIBLE is left as it
            // is in both branches.
            if (activity.mRlBudget.getVisibility() == View.GONE) {
                activity.mRlBudget.setVisibility(View.VISIBLE);
            }
        } else if (activity.mRlBudget.getVisibility() == View.VISIBLE) {
            activity.mRlBudget.setVisibility(View.GONE);
        }
    }
}
