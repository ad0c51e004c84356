/*
 * When a date is picked in the add-account time picker, it puts a fresh Calendar set to that date
 * on the activity and shows the date as yyyy-MM-dd text.
 */
package app.ui.listener;

import android.view.View;

import app.update.DateUtils;
import com.jy.account.ui.avtivity.AddAccountActivity;

import java.util.Calendar;
import java.util.Date;

public class AddAccountDateSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {

    public final AddAccountActivity activity;

    public AddAccountDateSelectListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // A new Calendar is stored first, so the setTime on the next line changes that new
        // instance and not any calendar the activity held before.
        AddAccountActivity.setCalendar(this.activity, Calendar.getInstance());
        AddAccountActivity.getCalendar(this.activity).setTime(date);
        this.activity.mTvCalendar.setText(DateUtils.format(date, "yyyy-MM-dd"));
    }
}
