package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AddAccountActivity;

/**
 * Finish button of the time picker. It calls m() then b() on the picker, while cancel calls only
 * b().
 */
public class AddAccountConfirmListener implements View.OnClickListener {

    public final AddAccountTimePickerBinder owner;

    public AddAccountConfirmListener(AddAccountTimePickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AddAccountActivity.getPickerView(owner.activity).m();
        AddAccountActivity.getPickerView(owner.activity).b();
    }
}
