package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

/**
 * Calls returnData() then dismiss() on the export picker, matching the finish buttons of the other pickers.
 */
public class ExcelExportSaveListener implements View.OnClickListener {

    public final ExcelExportTimeViewInitializer owner;

    public ExcelExportSaveListener(ExcelExportTimeViewInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ExcelExportActivity.getPickerView(owner.activity).returnData();
        ExcelExportActivity.getPickerView(owner.activity).dismiss();
    }
}
