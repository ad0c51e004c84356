package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Save button of the option picker. It calls returnData() then dismiss(), the same order the time picker's done
 * button uses.
 */
public class RemindSaveListener implements View.OnClickListener {
    public final RemindPeriodPickerBinder helper;
    public RemindSaveListener(RemindPeriodPickerBinder helper){
        this.helper =helper;
    }


    @Override
    public void onClick(View v) {
        AccountRemindAddActivity.getOptionPicker(helper.activity).returnData();
        AccountRemindAddActivity.getOptionPicker(helper.activity).dismiss();
    }
}
