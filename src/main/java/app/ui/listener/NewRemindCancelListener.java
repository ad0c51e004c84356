package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.NewRemindActivity;

/**
 * Cancel button of the reminder time picker. It calls only dismiss(), skipping the returnData() call that confirm
 * makes.
 */
public class NewRemindCancelListener implements View.OnClickListener {

    public final NewRemindTimePickerBinder owner;

    public NewRemindCancelListener(NewRemindTimePickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NewRemindActivity.getPickerView(owner.activity).dismiss();
    }
}
