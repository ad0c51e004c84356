/*
 * Sets up the custom layout of ExcelExportActivity's time picker. It titles the picker 时间 and
 * wires the finish and cancel views to ExcelExportSaveListener and ExcelExportCancelListener, each
 * given this initializer.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.ExcelExportActivity;

public class ExcelExportTimeViewInitializer implements com.bigkoo.pickerview.listener.CustomListener {
    public final ExcelExportActivity activity;

    public ExcelExportTimeViewInitializer(ExcelExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        // The passed layout must contain tv_finish, tv_cancel and tv_time. A missing id yields
        // null, and the later call on it throws.
        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_time);
        tvTitle.setText("时间");
        tvFinish.setOnClickListener(new ExcelExportSaveListener(this));
        tvCancel.setOnClickListener(new ExcelExportCancelListener(this));
    }
}
