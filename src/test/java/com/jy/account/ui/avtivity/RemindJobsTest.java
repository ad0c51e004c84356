package com.jy.account.ui.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.jy.account.R;
import com.jy.account.service.AlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.BroadcastActions;
import app.update.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest {

    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Turns the open picker's wheels to the given values and presses its 确定. */
    private static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<NumberPicker>());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        dialog.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void dailyReminderIsBookedFiresItsNotificationAndIsCancelledWhenSwitchedOff() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.instance = null;
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        NewRemindActivity activity = Robolectric.buildActivity(NewRemindActivity.class).setup().get();
        activity.findViewById(R.id.rel_remind_time).performClick();
        pick(21, 5);
        assertEquals("21:05", activity.mTvTime.getText().toString());
        activity.mSwitchButton.setChecked(true);
        activity.mToolbar.settingText.performClick();

        assertTrue(activity.isFinishing());
        assertEquals("21:05", PreferenceStore.getInstance(app).getPreferences().getString(BroadcastActions.remindAction, ""));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, trigger.get(Calendar.MINUTE));

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("记账提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        NewRemindActivity again = Robolectric.buildActivity(NewRemindActivity.class).setup().get();
        assertEquals("21:05", again.mTvTime.getText().toString());
        again.mSwitchButton.setChecked(false);
        again.mToolbar.settingText.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals("", PreferenceStore.getInstance(app).getPreferences().getString(BroadcastActions.remindAction, "x"));
    }

    @Test
    public void accountReminderScreensOpenAndTakeAPeriodAndATime() {
        RemindManagerActivity manager = Robolectric.buildActivity(RemindManagerActivity.class).setup().get();
        manager.mRelRemindAccount.performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(AccountRemindActivity.class.getName(), next.getComponent().getClassName());
        AccountRemindActivity list = Robolectric.buildActivity(AccountRemindActivity.class, next).setup().get();
        assertTrue(list.rvAccountRemind.getLayoutManager() != null);

        AccountRemindAddActivity add = Robolectric.buildActivity(AccountRemindAddActivity.class).setup().get();
        add.mRelRemindPeriod.performClick();
        pick(2);
        assertEquals("每月", add.mTvPeriod.getText().toString());
        assertEquals(2, add.period);
        add.mRelRemindTime.performClick();
        pick(7, 30);
        assertEquals("07:30", add.mTvTime.getText().toString());
        assertEquals(7, AccountRemindAddActivity.getCalendar(add).get(Calendar.HOUR_OF_DAY));
    }
}
