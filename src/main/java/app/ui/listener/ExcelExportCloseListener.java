/*
 * Closes the Excel export screen when the view it is attached to is clicked; the clicked view
 * itself is not used.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

public class ExcelExportCloseListener implements View.OnClickListener {

    public final ExcelExportActivity activity;

    public ExcelExportCloseListener(ExcelExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
