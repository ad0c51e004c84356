/*
 * Fills the reminder time picker's custom layout. It sets the title and attaches confirm and
 * cancel listeners that find the picker through this binder's activity field.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.NewRemindActivity;

public class NewRemindTimePickerBinder implements com.bigkoo.pickerview.listener.CustomListener {
    public final NewRemindActivity activity;

    public NewRemindTimePickerBinder(NewRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        TextView finish = (TextView) view.findViewById(R.id.tv_finish);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_time)).setText("时间");
        // Passing this binder lets the listeners read owner.activity to find the picker.
        finish.setOnClickListener(new NewRemindConfirmListener(this));
        cancel.setOnClickListener(new NewRemindCancelListener(this));
    }
}
