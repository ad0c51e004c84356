/*
 * Closes the export screen's time picker when its cancel button is tapped. The picker is reached
 * through the activity held by the initializer that created this listener.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

/**
 * Calls only dismiss() on the export picker, without the preceding returnData() call.
 */
public class ExcelExportCancelListener implements View.OnClickListener {

    public final ExcelExportTimeViewInitializer owner;

    public ExcelExportCancelListener(ExcelExportTimeViewInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ExcelExportActivity.getPickerView(owner.activity).dismiss();
    }
}
