/*
 * Saves or clears the daily bookkeeping reminder when the save button is tapped, depending on the
 * switch. With the switch on and a time chosen, it schedules an alarm for the picked hour and
 * minute, stores the displayed time text in preferences and closes the screen. With the switch
 * off, it stores an empty string, cancels the alarm and closes the screen.
 */
package app.ui.listener;

import android.view.View;

import app.ui.BroadcastActions;
import app.update.AlarmScheduler;
import app.update.PreferenceStore;
import com.jy.account.ui.avtivity.NewRemindActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class NewRemindSaveListener implements View.OnClickListener {

    public final NewRemindActivity activity;

    public NewRemindSaveListener(NewRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.mSwitchButton.isChecked()) {
            // If no time has been chosen, the method returns without saving or closing.
            if (NewRemindActivity.isTimeSelected(this.activity)) {
                // Failures while setting the alarm are printed and swallowed, and the time is
                // still saved and the screen closed.
                try {
                    MobclickAgent.onEvent(this.activity, "remind-save", this.activity.mTvTime.getText().toString());
                    Calendar calendar = Calendar.getInstance();
                    // The hour and minute come from the Date stored by the time-select listener,
                    // not from the displayed text.
                    calendar.setTime(NewRemindActivity.getRemindDate(this.activity));
                    // Request code 1 matches the cancel call below.
                    AlarmScheduler.setAlarm(this.activity, 1, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0, 1, 0, "您的记账时间到了，抓紧时间记一笔吧！", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // What is stored is the displayed HH:mm text, not the Date.
                PreferenceStore.getInstance(this.activity).getPreferences().putString(BroadcastActions.remindAction, this.activity.mTvTime.getText().toString());
                this.activity.finish();
                return;
            }
            return;
        }
        MobclickAgent.onEvent(this.activity, "remind-clear", "提醒时间清除");
        // An empty string is written in place of a time before the alarm is cancelled.
        PreferenceStore.getInstance(this.activity).getPreferences().putString(BroadcastActions.remindAction, "");
        AlarmScheduler.cancelAlarm(this.activity, "com.jy.account.alarm", 1);
        this.activity.finish();
    }
}
