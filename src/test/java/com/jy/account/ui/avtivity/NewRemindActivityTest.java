/*
 * Tests the daily reminder through NewRemindActivity and AlarmService. A time picked and saved
 * with the switch on stores the time, books a repeating alarm and lets the service post the
 * reminder notification. Reopening shows the saved time; switching off cancels the alarm and
 * empties the stored time. The alarm's saved intent is fed back into the service to stand for its
 * firing.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.ui.avtivity.ScreenDriver.click;
import static com.jy.account.ui.avtivity.ScreenDriver.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jy.account.R;
import com.jy.account.service.AlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.ui.BroadcastActions;
import app.update.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class NewRemindActivityTest {

    @Test
    public void dailyReminderIsBookedFiresItsNotificationAndIsCancelledWhenSwitchedOff() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.instance = null;
        // The shadow lets the test read the alarms the screen booked.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        NewRemindActivity activity = Robolectric.buildActivity(NewRemindActivity.class).setup().get();
        click(activity.findViewById(R.id.rel_remind_time));
        // Picks 21:05 in the time dialog the row opened.
        pick(21, 5);
        assertEquals("21:05", activity.mTvTime.getText().toString());
        activity.mSwitchButton.setChecked(true);
        // As with the other switches, the new state is taken when its animation ends, so a second
        // of main-looper time passes first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(activity.mToolbar.settingText);

        assertTrue(activity.isFinishing());
        // The time is kept as the "HH:mm" text the screen shows, under the remindAction key.
        assertEquals("21:05", PreferenceStore.getInstance(app).getPreferences().getString(BroadcastActions.remindAction, ""));
        // Only the date and time of the trigger are checked, which must fall at 21:05 local time.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, trigger.get(Calendar.MINUTE));

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's intent carries the one-day repeat interval as an extra.
        assertEquals(AlarmManager.INTERVAL_DAY, fired.getLongExtra("INTERVAL_MILLIS", 0));
        // Starting the service with the alarm's own intent plays the alarm firing.
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("记账提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The system restarts the killed sticky service with no intent; the reminder still shows.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        // A null intent with start id 2 plays the system restarting the service.
        Robolectric.buildService(AlarmService.class).create().get().onStartCommand(null, 0, 2);
        // Notifications were cleared just before, so this single one was posted by the restart.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        NewRemindActivity again = Robolectric.buildActivity(NewRemindActivity.class).setup().get();
        // A new screen reads the saved time back.
        assertEquals("21:05", again.mTvTime.getText().toString());
        again.mSwitchButton.setChecked(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(again.mToolbar.settingText);
        // Saving with the switch off removes the booked alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The default of "x" shows the key was written as an empty string.
        assertEquals("", PreferenceStore.getInstance(app).getPreferences().getString(BroadcastActions.remindAction, "x"));
    }
}
