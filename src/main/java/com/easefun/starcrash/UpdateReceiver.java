/*
 * Handles the daily AUTO_SYNC alarm broadcast by posting a notification that opens the starcrash
 * activity, at most once per day. Two Cocos2dx preference keys derived from today's date gate it,
 * a reward flag and a sent flag; either one set to false suppresses the notification.
 */
package com.easefun.starcrash;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.easefun.popjelly.R;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxHelper;

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.Janzsoft.service.AUTO_SYNC")) {
            if (!isSendNM(context)) {
                Log.i("TAG", "repeat UpdateReceiver");
                return;
            }
            Log.i("TAG", "UpdateReceiver");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new Notification(R.drawable.icon, "通知", System.currentTimeMillis());
            // The notification clears itself when tapped, and it always uses id 0, so a new one
            // replaces the previous.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults = Notification.DEFAULT_SOUND;
            notification.ledARGB = Color.BLUE;
            notification.ledOnMS = 5000;
            CharSequence contentTitle = "获得一次免费抽奖的机会,，快来参加抽奖吧";
            CharSequence contentText = "";
            Intent notificationIntent = new Intent(context, starcrash.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
            notificationManager.notify(0, notification);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String sentKey = String.format("urnm%d-%d-%d", calendar.get(Calendar.YEAR), calendar.getTime().getMonth(), calendar.getTime().getDate());
            // Marks today as sent, so later broadcasts on the same day return early through
            // isSendNM.
            Cocos2dxHelper.setBoolForKey(sentKey, false);
        }
    }

    /**
     * Returns true only when both today's reward key and sent key read true, a missing key
     * counting as true. Date.getMonth is zero-based and getDate is the day of month, so month
     * index 3 and day 5 give reward35 and, with the year, urnm<year>-3-5.
     */
    private boolean isSendNM(Context con) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String rewardKey = String.format("reward%d%d", calendar.getTime().getMonth(), calendar.getTime().getDate());
        boolean get = Cocos2dxHelper.getBoolForKey(rewardKey, true);
        if (get) {
            String sentKey = String.format("urnm%d-%d-%d", calendar.get(Calendar.YEAR), calendar.getTime().getMonth(), calendar.getTime().getDate());
            get = Cocos2dxHelper.getBoolForKey(sentKey, true);
        }
        return get;
    }
}
