/*
 * Registers a daily repeating wake-up alarm that broadcasts the AUTO_SYNC action which
 * UpdateReceiver handles; constructing the class is what schedules it.
 */
package com.easefun.starcrash;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlermProto {
    private static final int HELLO_ID = 1;
    /**
     * 24 hours in milliseconds, so the alarm repeats once a day.
     */
    private static final int INTERVAL = 86400000;
    private static Context m_context;
    Notification mNotification;
    public NotificationManager mNotificationManager;
    private AlermProto m_AlermProto;

    private Intent m_notificationIntent;

    AlermProto(Context context) {
        m_context = context;
        this.m_AlermProto = this;
        setAlarmTime(m_context, 5L);
    }

    private void setAlarmTime(Context context, long timeInMillis) {
        Intent intent = new Intent("com.Janzsoft.service.AUTO_SYNC");
        // FLAG_CANCEL_CURRENT, with the same action and request code 0, replaces any earlier
        // pending broadcast, so creating the class again re-registers one alarm rather than adding
        // another.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), INTERVAL, sender);
    }
}
