package app.ui.listener2;

import android.view.View;

import com.jy.account.ui.fragments.FragmentBill;

public class BillFinishClickListener implements View.OnClickListener {
    public final BillPickerBinder binder;

    public BillFinishClickListener(BillPickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Finish calls returnData() and then dismiss() on the picker; dismiss() alone is the cancel path.
        FragmentBill.getTimePicker(this.binder.fragment).returnData();
        FragmentBill.getTimePicker(this.binder.fragment).dismiss();
    }
}
