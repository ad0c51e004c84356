package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AddAccountActivity;

/**
 * Finish button of the time picker. It calls returnData() then dismiss() on the picker, while cancel calls only
 * dismiss().
 */
public class AddAccountConfirmListener implements View.OnClickListener {

    public final AddAccountTimePickerBinder owner;

    public AddAccountConfirmListener(AddAccountTimePickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AddAccountActivity.getPickerView(owner.activity).returnData();
        AddAccountActivity.getPickerView(owner.activity).dismiss();
    }
}
