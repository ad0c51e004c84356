package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Dismiss button of the option picker. It calls only dismiss().
 */
public class RemindDismissListener implements View.OnClickListener {
    public final RemindPeriodPickerBinder helper;
    public RemindDismissListener(RemindPeriodPickerBinder helper){
        this.helper =helper;
    }

    @Override
    public void onClick(View v) {
        AccountRemindAddActivity.getOptionPicker(helper.activity).dismiss();
    }
}
