/*
 * Writes the date picked in a time picker into one of ExcelExportActivity's two time fields, using
 * the formatter supplied at construction.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ExcelExportActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExcelExportDateSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    public final ExcelExportActivity activity;
    /**
     * Chooses the target field: only the value 1 means the start time, and any other value,
     * including 0, means the end time.
     */
    public final int pickerType;
    public final SimpleDateFormat dateFormat;

    public ExcelExportDateSelectListener(ExcelExportActivity activity, int pickerType, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.pickerType = pickerType;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // With pickerType 1 the start field shows dateFormat.format(date), and with 2 the end
        // field shows it instead.
        if (pickerType == 1) {
            activity.tvStartTime.setText(dateFormat.format(date));
        } else {
            activity.tvEndTime.setText(dateFormat.format(date));
        }
    }
}
