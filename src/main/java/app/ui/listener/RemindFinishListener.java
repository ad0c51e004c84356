package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Done button of the time picker. It calls m() and then b(), in that order, while the cancel
 * button calls only b().
 */
public class RemindFinishListener implements View.OnClickListener {
    public final RemindViewBinder holder;
    public RemindFinishListener(RemindViewBinder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AccountRemindAddActivity.getTimePicker(holder.activity).m();
        AccountRemindAddActivity.getTimePicker(holder.activity).b();
    }
}
