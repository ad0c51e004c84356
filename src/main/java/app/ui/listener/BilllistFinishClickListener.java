/*
 * Handles the finish button in the custom layout of the Billlist time picker. It reaches the
 * picker through the binder's activity so it can hand back the chosen value and close the picker.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BilllistActivity;

public class BilllistFinishClickListener implements View.OnClickListener {
    public final BilllistTimePickerBinder binder;

    public BilllistFinishClickListener(BilllistTimePickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Calls returnData() before dismiss(); the cancel button calls only dismiss().
        binder.activity.timePicker.returnData();
        binder.activity.timePicker.dismiss();
    }
}
