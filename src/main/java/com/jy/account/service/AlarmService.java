/*
 * Started service that posts a fixed reminder notification each time it is started. When the start
 * intent carries a nonzero INTERVAL_MILLIS extra, it first hands that same intent to
 * AlarmScheduler for a time one interval from now, so the extra is there for the next run. Tapping
 * the notification opens MainTabActivity in a new, cleared task. Binding is not supported, since
 * onBind returns null.
 */
package com.jy.account.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jy.account.R;
import com.jy.account.ui.avtivity.MainTabActivity;

import app.update.AlarmScheduler;

public class AlarmService extends Service {

    public static final String ALARM_ACTION = "com.jy.account.alarm";

    @SuppressLint("NewApi")
    private void showNotification(){
        // 创建一个NotificationManager的引用
        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each call builds a new notification and posts it under the fixed id 0, so a new reminder
        // replaces one that is still showing.
        Notification.Builder notification = new Notification.Builder(this);

        notification.setAutoCancel(false);// 不自动删除
        notification.setSmallIcon(R.mipmap.icon_logo);// 设置状态栏里面的图标
        notification.setTicker("会记账");// 设置显示在状态栏里面的文字
        notification.setContentTitle("记账提醒");// 下拉标题
        notification.setContentText("您的记账时间到了，抓紧时间记一笔吧！");// 下拉下显示的具体通知内容
        notification.setDefaults(Notification.DEFAULT_VIBRATE);
        Intent intent = new Intent(this,MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and every reminder uses the
        // same request code 1.
        PendingIntent pend = PendingIntent.getActivity(this,1,intent,PendingIntent.FLAG_ONE_SHOT);
        notification.setContentIntent(pend);
        // // 最后别忘了通知一下,否则不会出来效果哦
        notificationManager.notify(0,notification.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Context context = getApplicationContext();
        // 0 means no repeat, whether the extra is absent or set to 0, or the service is restarted
        // with no intent. No further alarm is then scheduled.
        long millis = intent == null ? 0 : intent.getLongExtra("INTERVAL_MILLIS", 0);

        if(millis != 0){
            // The next trigger is the current time plus the interval. For example, an
            // INTERVAL_MILLIS of 86,400,000 schedules the same intent one day from now.
            AlarmScheduler.schedule(context,System.currentTimeMillis() + millis,intent);
        }

        showNotification();
        // The base Service result decides restart behaviour, which is why a restart can arrive
        // with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
