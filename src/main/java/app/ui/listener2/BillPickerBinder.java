/*
 * Fills in the custom layout of the bill time picker. It sets the header title and wires the
 * finish and cancel buttons to listeners that reach the picker through this binder's fragment.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.fragments.FragmentBill;

public class BillPickerBinder implements com.bigkoo.pickerview.listener.CustomListener {
    public final FragmentBill fragment;

    public BillPickerBinder(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {
        TextView tvFinish = v.findViewById(R.id.tv_finish);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        ((TextView) v.findViewById(R.id.tv_time)).setText("时间");
        tvFinish.setOnClickListener(new BillFinishClickListener(this));
        tvCancel.setOnClickListener(new BillCancelClickListener(this));
    }
}
