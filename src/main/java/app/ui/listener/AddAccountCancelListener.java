package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AddAccountActivity;

/**
 * Cancel button of the time picker. It calls only dismiss(), without confirm's returnData() call.
 */
public class AddAccountCancelListener implements View.OnClickListener {
    public final AddAccountTimePickerBinder owner;

    public AddAccountCancelListener(AddAccountTimePickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AddAccountActivity.getPickerView(owner.activity).dismiss();
    }
}
