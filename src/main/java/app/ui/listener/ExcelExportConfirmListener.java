package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

/**
 * Calls only b() on the export picker, without the preceding m() call.
 */
public class ExcelExportConfirmListener implements View.OnClickListener {

    public final ExcelExportTimeViewInitializer owner;

    public ExcelExportConfirmListener(ExcelExportTimeViewInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ExcelExportActivity.getPickerView(owner.activity).b();
    }
}
