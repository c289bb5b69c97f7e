/*
 * Runs when a DVR alarm fires. It pulls the matching entry out of the saved schedule, flags it in
 * shared preferences, and starts a foreground recording service that stops at the program's end
 * plus optional padding. findAndRemove takes the entry out of the schedule before the service is
 * started. If starting the service throws and more than two minutes remain, the entry is saved
 * back and a new alarm is set one minute out; otherwise a high-importance notification says the
 * recording could not start. Each schedule rewrite is done while holding the DvrManager.INSTANCE
 * monitor.
 */
package com.m3u.data.cheese.dvr;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.ArrayList;

import net.watchcheesetv.player.R;

import unnamed.DvrManager;
import kotlin.collections.CollectionsKt;
import unnamed.RecordingIntents;
import unnamed.ScheduledItem;
import unnamed.SortComparator;

/**
 * Fires scheduled DVR programs: removes the schedule entry and hands the
 * recording off to CheeseRecordingService until the program's end time.
 */
public final class CheeseDvrAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Any other action, or a missing id extra, ends the call before anything is touched.
        if (!"net.watchcheesetv.dvr.FIRE".equals(intent.getAction())) return;
        String id = intent.getStringExtra("id");
        if (id == null) return;

        try {
            // A partial wake lock with a 30 second timeout keeps the CPU running for the work
            // below, and the timeout lets it lapse without a release call. A failure to get the
            // lock is swallowed so the alarm still proceeds.
            PowerManager pm = ctx.getSystemService(PowerManager.class);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "CheeseTV:DVRFire");
            wl.acquire(30_000L);
        } catch (Throwable ignored) {}

        // This is null when no scheduled entry has this id, and the receiver then stops.
        ScheduledItem item = findAndRemove(ctx, id);

        if (item == null) return;

        // Mark the item in the DVR sync preferences.
        String key = item.uniqueKey();
        if (key != null) {
            // Stores true under "f_" plus the item's unique key; an item with a null key gets no
            // flag.
            ctx.getSharedPreferences("cheesetv_dvr_sync", Context.MODE_PRIVATE).edit()
                    .putBoolean("f_".concat(key), true).apply();
        }

        long now = System.currentTimeMillis();
        // Padding adds 300,000 ms, which is five minutes. An item ending at 10:00 stops at 10:05
        // with padding on and at 10:00 with it off.
        long stop = item.end + (DvrManager.isPaddingEnabled(ctx) ? 5L * 60_000L : 0L);
        // A stop time already in the past ends the call, and the entry stays removed from the
        // schedule.
        if (stop <= now) {
            return;
        }

        try {
            // Hand off to CheeseRecordingService with the stop time.
            Intent recIntent = RecordingIntents.recordingIntentDefault(
                    ctx, item.id, item.channelId, item.channelTitle,
                    item.url, item.title, stop, 768);
            ctx.startForegroundService(recIntent);
        } catch (Exception e) {
            // Example with stop at 10:05: a failure at 10:02 leaves three minutes, so the item is
            // rescheduled for about 10:03. A failure at 10:04 leaves one minute and goes to the
            // notification branch.
            if (stop - System.currentTimeMillis() > 2 * 60_000L) {
                // Put the item back into the schedule and retry in a minute.
                String itemId = item.id;
                synchronized (DvrManager.INSTANCE) {
                    ArrayList<ScheduledItem> others = new ArrayList<>();
                    // Entries with this id are filtered out before the item is appended, so the
                    // retry leaves only one copy in the schedule.
                    for (ScheduledItem other : (Iterable<ScheduledItem>) DvrManager.loadSchedules(ctx).getValue()) {
                        if (!itemId.equals(other.id)) {
                            others.add(other);
                        }
                    }
                    // The list is re-sorted with SortComparator(8) after appending, so the item is
                    // not simply left at the end.
                    DvrManager.INSTANCE.saveSchedules(ctx,
                            CollectionsKt.sortedWith(CollectionsKt.plus(others, item), new SortComparator(8)), false);
                }
                AlarmManager am = ctx.getSystemService(AlarmManager.class);
                long retryAt = System.currentTimeMillis() + 60_000L;
                PendingIntent alarm = DvrManager.createAlarmIntent(ctx, itemId);
                try {
                    // Uses the inexact while-idle alarm when exact alarms are not allowed or when
                    // the exact call throws SecurityException.
                    if (DvrManager.canUseExactAlarms(ctx)) {
                        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, retryAt, alarm);
                    } else {
                        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, retryAt, alarm);
                    }
                } catch (SecurityException se) {
                    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, retryAt, alarm);
                }
            } else {
                NotificationManager nm = ctx.getSystemService(NotificationManager.class);
                nm.createNotificationChannel(new NotificationChannel(
                        "cheesetv_dvr_alerts", "DVR alerts", NotificationManager.IMPORTANCE_HIGH));
                Intent launchIntent = ctx.getPackageManager()
                        .getLaunchIntentForPackage(ctx.getPackageName());
                // Without a launch intent the notification gets no tap action.
                PendingIntent contentIntent = launchIntent != null
                        ? PendingIntent.getActivity(ctx, 3, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                        : null;
                Notification n = new Notification.Builder(ctx, "cheesetv_dvr_alerts")
                        .setSmallIcon(R.drawable.round_file_download_24)
                        .setContentTitle("DVR could not start \"" + item.title + "\"")
                        .setContentText("Allow alarms & reminders and turn off battery optimization for CheeseTV.")
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .build();
                // The notification id comes from the schedule id's hash, so a later failure for
                // the same id replaces the earlier notice.
                nm.notify(id.hashCode(), n);
            }
        }
    }

    /**
     * Finds the first entry with this id in an unlocked pass. Inside the lock it reloads the
     * schedule and saves every entry whose id differs. It returns the found item, or null without
     * writing anything when no entry matched.
     */
    private static ScheduledItem findAndRemove(Context ctx, String id) {
        ScheduledItem found = null;
        for (ScheduledItem item : (Iterable<ScheduledItem>) DvrManager.loadSchedules(ctx).getValue()) {
            if (id.equals(item.id)) {
                found = item;
                break;
            }
        }
        if (found == null) return null;
        synchronized (DvrManager.INSTANCE) {
            ArrayList<ScheduledItem> remaining = new ArrayList<>();
            for (ScheduledItem item : (Iterable<ScheduledItem>) DvrManager.loadSchedules(ctx).getValue()) {
                if (!id.equals(item.id)) {
                    remaining.add(item);
                }
            }
            DvrManager.INSTANCE.saveSchedules(ctx, remaining, false);
        }
        return found;
    }

}
