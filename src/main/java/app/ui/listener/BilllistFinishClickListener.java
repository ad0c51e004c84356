package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BilllistActivity;

public class BilllistFinishClickListener implements View.OnClickListener {
    public final BilllistTimePickerBinder binder;

    public BilllistFinishClickListener(BilllistTimePickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Calls m() before b(); the cancel button calls only b().
        BilllistActivity.getTimePicker(binder.activity).m();
        BilllistActivity.getTimePicker(binder.activity).b();
    }
}
