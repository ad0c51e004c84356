package app.ui.listener2;

import android.view.View;

import com.jy.account.ui.fragments.FragmentBill;

public class BillFinishClickListener implements View.OnClickListener {
    public final BillPickerBinder binder;

    public BillFinishClickListener(BillPickerBinder binder2) {
        this.binder = binder2;
    }

    @Override
    public void onClick(View v) {
        // Finish calls m() and then b() on the picker; b() alone is the cancel path.
        FragmentBill.getTimePicker(this.binder.fragment).m();
        FragmentBill.getTimePicker(this.binder.fragment).b();
    }
}
