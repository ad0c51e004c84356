/*
 * When a time is picked, it stores the Date and a fresh Calendar set to it on the reminder screen
 * and shows the time as HH:mm. The save listener later reads the stored Date to set the alarm.
 */
package app.ui.listener;

import android.view.View;

import app.update.DateUtils;
import com.jy.account.ui.avtivity.NewRemindActivity;

import java.util.Calendar;
import java.util.Date;

public class NewRemindTimeSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {

    public final NewRemindActivity activity;

    public NewRemindTimeSelectListener(NewRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        NewRemindActivity.setRemindDate(this.activity, date);
        // A new Calendar is stored first so that setTime on the next line acts on that instance.
        NewRemindActivity.setRemindCalendar(this.activity, Calendar.getInstance());
        NewRemindActivity.getRemindCalendar(this.activity).setTime(date);
        this.activity.mTvTime.setText(DateUtils.format(date, "HH:mm"));
    }
}
