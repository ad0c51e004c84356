package app.ui.listener2;

import android.view.View;

import com.jy.account.ui.fragments.FragmentBill;

public class BillCancelClickListener implements View.OnClickListener {
    public final BillPickerBinder binder;

    public BillCancelClickListener(BillPickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Cancel only calls dismiss(), unlike finish, which calls returnData() first.
        FragmentBill.getTimePicker(this.binder.fragment).dismiss();
    }
}
