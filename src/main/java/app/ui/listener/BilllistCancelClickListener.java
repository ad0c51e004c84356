package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BilllistActivity;

public class BilllistCancelClickListener implements View.OnClickListener {
    public final BilllistTimePickerBinder binder;

    public BilllistCancelClickListener(BilllistTimePickerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Cancel only calls dismiss() and skips the returnData() call made by finish.
        binder.activity.timePicker.dismiss();
    }
}
