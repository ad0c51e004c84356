package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.NewRemindActivity;

/**
 * Finish button of the reminder time picker. It calls returnData() then dismiss(), while cancel calls only dismiss().
 */
public class NewRemindConfirmListener implements View.OnClickListener {

    public final NewRemindTimePickerBinder owner;

    public NewRemindConfirmListener(NewRemindTimePickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NewRemindActivity.getPickerView(owner.activity).returnData();
        NewRemindActivity.getPickerView(owner.activity).dismiss();
    }
}
