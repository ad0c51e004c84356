/*
 * Click handler for the Excel export screen that does nothing when clicked; it only keeps the
 * activity it was given.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

public class ExcelExportNoopListener implements View.OnClickListener {

    public final ExcelExportActivity activity;

    public ExcelExportNoopListener(ExcelExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No action is required when button is clicked
    }
}
