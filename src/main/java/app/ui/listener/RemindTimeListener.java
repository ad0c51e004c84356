/*
 * Time picker callback for the remind add screen. It stores the chosen date in a new Calendar kept
 * on the activity and shows the time as hours and minutes in mTvTime.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;

import java.util.Calendar;
import java.util.Date;

import app.update.DateUtils;

public class RemindTimeListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    public final AccountRemindAddActivity activity;
    public RemindTimeListener (AccountRemindAddActivity activity){
        this.activity =activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A fresh Calendar replaces any earlier one each time, and setTime then moves it to the
        // picked date.
        AccountRemindAddActivity.setCalendar(activity, Calendar.getInstance());
        AccountRemindAddActivity.getCalendar(activity).setTime(date);
        //设置显示时间
        activity.mTvTime.setText(DateUtils.format(date, "HH:mm"));
    }
}
