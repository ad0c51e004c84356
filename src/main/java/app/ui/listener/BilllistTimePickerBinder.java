/*
 * Builds the custom layout of BilllistActivity's time picker. The picker library calls
 * customLayout with its inflated view, and the method sets the title and wires the finish and
 * cancel buttons to their listeners.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.BilllistActivity;

public class BilllistTimePickerBinder implements com.bigkoo.pickerview.listener.CustomListener {

    public final BilllistActivity activity;

    public BilllistTimePickerBinder(BilllistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
        TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_time);
        tvTitle.setText("时间");
        // Both listeners hold this binder and reach the picker through activity.timePicker when
        // clicked.
        tvFinish.setOnClickListener(new BilllistFinishClickListener(this));
        tvCancle.setOnClickListener(new BilllistCancelClickListener(this));
    }
}
