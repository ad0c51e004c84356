package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Cancel button of the time picker. It calls only dismiss(), without the returnData() that the done button makes
 * first.
 */
public class RemindCancelListener implements View.OnClickListener {
    public final RemindTimePickerBinder holder;
    public RemindCancelListener(RemindTimePickerBinder holder){
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        AccountRemindAddActivity.getTimePicker(holder.activity).dismiss();
    }
}
