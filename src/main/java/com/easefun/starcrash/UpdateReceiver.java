package com.easefun.starcrash;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            Notification notification = new Notification(R.drawable.icon, "通知", System.currentTimeMillis());
            notification.flags |= 16;
            notification.defaults = 1;
            notification.ledARGB = -16776961;
            notification.ledOnMS = 5000;
            CharSequence contentTitle = "获得一次免费抽奖的机会,，快来参加抽奖吧";
            CharSequence contentText = "";
            Intent m_notificationIntent = new Intent(context, starcrash.class);
            PendingIntent contentItent = PendingIntent.getActivity(context, 0, m_notificationIntent, 0);
            notification.setLatestEventInfo(context, contentTitle, contentText, contentItent);
            notificationManager.notify(0, notification);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String sendNT = String.format("urnm%d-%d-%d", Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.getTime().getMonth()), Integer.valueOf(calendar.getTime().getDate()));
            Cocos2dxHelper.setBoolForKey(sendNT, false);
        }
    }

    private boolean isSendNM(Context con) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String isGet = String.format("reward%d%d", Integer.valueOf(calendar.getTime().getMonth()), Integer.valueOf(calendar.getTime().getDate()));
        boolean get = Cocos2dxHelper.getBoolForKey(isGet, true);
        if (get) {
            String isSend = String.format("urnm%d-%d-%d", Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.getTime().getMonth()), Integer.valueOf(calendar.getTime().getDate()));
            get = Cocos2dxHelper.getBoolForKey(isSend, true);
        }
        return get;
    }
}
