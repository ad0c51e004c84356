package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Done button of the time picker. It calls returnData() and then dismiss(), in that order, while the cancel
 * button calls only dismiss().
 */
public class RemindFinishListener implements View.OnClickListener {
    public final RemindTimePickerBinder holder;
    public RemindFinishListener(RemindTimePickerBinder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AccountRemindAddActivity.getTimePicker(holder.activity).returnData();
        AccountRemindAddActivity.getTimePicker(holder.activity).dismiss();
    }
}
