/*
 * Applies a reminder period picked from the options wheel to AccountRemindAddActivity.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;

public class RemindPeriodPickListener implements OnOptionsSelectListener {
    private final AccountRemindAddActivity activity;

    public RemindPeriodPickListener(AccountRemindAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The index is stored first and then used to look up the label in the same options list,
        // so options1 must be a valid index into that list.
        AccountRemindAddActivity.setPeriod(activity, options1);
        activity.mTvPeriod.setText(AccountRemindAddActivity.getPeriodOptions(activity).get(options1));
    }
}
