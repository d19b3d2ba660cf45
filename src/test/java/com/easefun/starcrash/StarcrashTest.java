/*
 * Robolectric tests of a launch with no reachable update server. They check the update code the
 * game receives, the repeating alarm set at start and the notification that alarm posts. The
 * game's native call is watched through the StarJNI log, and the alarm is fired by sending its
 * PendingIntent directly.
 */
package com.easefun.starcrash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StarcrashTest {
    /**
     * Codes after which the tests treat the update as finished: "102" when no server answers,
     * "101" when up to date or updated, "-1" when the download fails, as the tests expect.
     */
    private static final List<String> LAST_CODES = Arrays.asList("101", "102", "-1");
    private final Context context = RuntimeEnvironment.getApplication();

    // Launches the game as its launcher does and returns the codes the game got, once Update is done.
    static List<String> launchUntilUpdateEnds() throws InterruptedException {
        Robolectric.buildActivity(starcrash.class).setup();
        long deadline = System.currentTimeMillis() + 10000;
        List<String> codes = new ArrayList<>();
        // Stops when the last logged code is a final one or after ten seconds; on timeout the
        // partial list is returned, so the caller's assertion shows how far it got.
        while (System.currentTimeMillis() < deadline
                && (codes.isEmpty() || !LAST_CODES.contains(codes.get(codes.size() - 1)))) {
            Thread.sleep(10);
            // Runs the messages waiting on the main looper, which is where the activity's Handler
            // calls updateProgress; the sleep lets work off that thread advance.
            shadowOf(getMainLooper()).idle();
            // getLogsForTag returns every entry so far, so the list is rebuilt on each pass rather
            // than appended to.
            codes.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StarJNI")) {
                codes.add(item.msg.replace("updateProgress ", ""));
            }
        }
        return codes;
    }

    // Java's proxy setting points Update's fixed URLs at this machine.
    static void pointUpdateUrlsAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Before
    public void pointUpdateUrlsAtNoServer() {
        // Port 1 normally has no listener, so every Update request fails to connect.
        pointUpdateUrlsAt(1);
    }

    private ScheduledAlarm onlyAlarm() {
        List<ScheduledAlarm> alarms = shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    private List<Notification> fireAlarm() throws PendingIntent.CanceledException {
        onlyAlarm().operation.send();
        shadowOf(getMainLooper()).idle();
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void startSetsDailyNoonAlarmAndHandsUpdateCodeToGame() throws Exception {
        assertEquals(Arrays.asList("102"), launchUntilUpdateEnds());

        ScheduledAlarm alarm = onlyAlarm();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(noon.getTimeInMillis(), alarm.getTriggerAtMs());
        // 86400000 ms is 24 hours, so the alarm repeats daily.
        assertEquals(86400000L, alarm.getIntervalMs());
        assertEquals("com.Janzsoft.service.AUTO_SYNC", shadowOf(alarm.operation).getSavedIntent().getAction());
    }

    @Test
    public void alarmPostsLotteryNotificationOnceADay() throws Exception {
        launchUntilUpdateEnds();

        List<Notification> posted = fireAlarm();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("获得一次免费抽奖的机会,，快来参加抽奖吧",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(starcrash.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        context.getSystemService(NotificationManager.class).cancelAll();
        // The cancelled notification is gone, so zero here means the second firing on the same day
        // posted nothing new.
        assertEquals(0, fireAlarm().size());
    }

    @Test
    public void noNotificationOnDayWhoseRewardIsTaken() throws Exception {
        launchUntilUpdateEnds();
        Date today = new Date();
        // The key is built from Date.getMonth, counted from 0, and the day of the month: 5 March
        // gives "reward25"; false marks today's reward as taken.
        context.getSharedPreferences("Cocos2dxPrefsFile", 0).edit()
                .putBoolean(String.format("reward%d%d", today.getMonth(), today.getDate()), false).commit();

        assertEquals(0, fireAlarm().size());
    }
}
