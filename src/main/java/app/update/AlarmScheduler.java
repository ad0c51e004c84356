/*
 * setAlarm turns a clock time into the next instant it occurs and fills in the service intent.
 * schedule books that intent as a single wake-up alarm, and cancelAlarm builds a matching
 * PendingIntent to remove it.
 */
package app.update;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jy.account.service.AlarmService;

import java.util.Calendar;

/**
 * Books the reminder alarm that starts AlarmService. The intent carries the alarm's id, which is
 * the request code of its PendingIntent, and "INTERVAL_MILLIS", with which AlarmService books the
 * next one; cancelling with the same action and id removes it.
 */
public class AlarmScheduler {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_INTERVAL = "INTERVAL_MILLIS";

    /**
     * Books the alarm for the next hour:minute:second to come. flag 1 repeats it daily; any other
     * flag rings once. week, tips and soundOrVibrator are not used: AlarmService shows its own text
     * with vibration.
     */
    public static void setAlarm(Context context, int flag, int hour, int minute, int second, int id, int week,
                                String tips, int soundOrVibrator) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that is now or already past moves to tomorrow: asking for 08:00:00 at exactly
        // 08:00:00.000 books the next day rather than an alarm that is already due.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, AlarmService.class);
        intent.setAction(AlarmService.ALARM_ACTION);
        intent.putExtra(EXTRA_ID, id);
        // Zero marks a one-shot alarm; only flag 1 puts a day's length in the extra.
        intent.putExtra(EXTRA_INTERVAL, flag == 1 ? AlarmManager.INTERVAL_DAY : 0L);
        schedule(context, calendar.getTimeInMillis(), intent);
    }

    public static void schedule(Context context, long triggerAtMillis, Intent intent) {
        // The same id and the same intent apart from its extras give the same PendingIntent, and
        // FLAG_UPDATE_CURRENT swaps in the new extras, so booking an id again replaces its alarm
        // instead of adding a second one.
        PendingIntent operation = PendingIntent.getService(context, intent.getIntExtra(EXTRA_ID, 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // set fires once, so any repetition has to be booked again from the interval extra.
        // RTC_WAKEUP wakes the device at the wall-clock time.
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }

    public static void cancelAlarm(Context context, String action, int id) {
        Intent intent = new Intent(context, AlarmService.class);
        intent.setAction(action);
        // PendingIntent matching ignores extras, so this bare intent finds the one schedule made,
        // as long as action and id agree.
        PendingIntent operation = PendingIntent.getService(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        getAlarmManager(context).cancel(operation);
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
