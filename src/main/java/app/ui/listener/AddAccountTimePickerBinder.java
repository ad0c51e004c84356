/*
 * Fills the add-account time picker's custom layout. It sets the title text and wires the finish
 * and cancel buttons to listeners that reach the picker through this binder's activity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountTimePickerBinder implements com.bigkoo.pickerview.listener.CustomListener {
    public final AddAccountActivity activity;

    public AddAccountTimePickerBinder(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
        TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_time);
        tvTitle.setText("时间");
        // The listeners get this binder and not the activity; they read its activity field to find
        // the picker.
        tvFinish.setOnClickListener(new AddAccountConfirmListener(this));
        tvCancle.setOnClickListener(new AddAccountCancelListener(this));
    }
}
