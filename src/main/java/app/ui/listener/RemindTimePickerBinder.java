/*
 * Implements the pickerview CustomListener callback for the reminder time picker, with the same
 * wiring as RemindPeriodPickerBinder but using RemindFinishListener and RemindCancelListener.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.AccountRemindAddActivity;

/**
 * Fills the custom time picker layout: it sets the title to 时间 and wires the done and cancel
 * buttons.
 */
public class RemindTimePickerBinder implements com.bigkoo.pickerview.listener.CustomListener {
    /**
     * Public and final, so code that is given this binder, such as the two listeners created in
     * customLayout, can get at the activity.
     */
    public final AccountRemindAddActivity activity;
    public RemindTimePickerBinder(AccountRemindAddActivity activity){
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        // The layout must contain tv_finish, tv_cancel and tv_time. A missing id gives null, and
        // the calls below then throw.
        TextView finishView  = view.findViewById(R.id.tv_finish);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView timeView  = view.findViewById(R.id.tv_time);
        timeView.setText("时间");
        //完成
        finishView.setOnClickListener(new RemindFinishListener(this));
        //关闭
       cancelView.setOnClickListener(new RemindCancelListener(this));
    }
}
