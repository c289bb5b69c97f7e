/*
 * Performs one of three actions on a recording schedule for a channel and program, chosen by
 * variant: remove it silently, create it, or remove it and show a cancel toast. Every branch
 * identifies the schedule by a key built from the channel id and the program start, and every
 * branch ends by calling onDone. Creating a schedule may also open one system settings screen,
 * with each kind asked for at most once and tracked in a SharedPreferences file.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingStarter implements Function0 {

    // 0 removes the schedule, 1 schedules a recording, 2 cancels it with a toast
    public final int variant;

    public final Context context;

    public final ChannelEntity channel;

    public final ProgramEntry2 program;

    public final Function0 onDone;

    public RecordingStarter(Context context, ChannelEntity channelEntity, ProgramEntry2 programEntry2, Function0 noArgFunction, int i) {
        this.variant = i;
        this.context = context;
        this.channel = channelEntity;
        this.program = programEntry2;
        this.onDone = noArgFunction;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 noArgFunction = this.onDone;
        ProgramEntry2 programEntry2 = this.program;
        ChannelEntity channelEntity = this.channel;
        Context context = this.context;
        switch (i) {
            case 0:
                // Passes false just as the cancel branch does, so the two remove paths differ only
                // in the toast.
                DvrManager.INSTANCE.removeScheduleById(context, DvrManager.buildScheduleKey(channelEntity.channelId, programEntry2.start), false);
                noArgFunction.invoke();
                return unit;
            case 1:
                // These getClass calls only act as null checks on context, channel and program.
                context.getClass();
                channelEntity.getClass();
                String channelTitle = channelEntity.channelTitle;
                programEntry2.getClass();
                DvrManager dvrManager = DvrManager.INSTANCE;
                String scheduleKey = DvrManager.buildScheduleKey(channelEntity.channelId, programEntry2.start);
                int i2 = channelEntity.channelId;
                String str = channelEntity.channelTitle;
                String str2 = channelEntity.url;
                String programTitle = programEntry2.title;
                // A null or blank program title falls back to the channel title, both for the
                // stored name and for the toast.
                String str3 = StringChecks.isNullOrBlank(programTitle) ? channelTitle : programTitle;
                long j = programEntry2.start;
                long j2 = programEntry2.end;
                okhttp3.MediaType serverConfig = SyncApi.JSON_MEDIA_TYPE;
                String syncKey = SyncApi.computeItemKey(channelEntity.key);
                String str4 = channelEntity.itemId;
                // A null or blank item id is stored as null.
                DvrManager.putScheduleDefault(context, new ScheduledItem(scheduleKey, i2, str, str2, str3, j, j2, syncKey, (str4 == null || StringChecks.isNullOrBlank(str4)) ? null : str4), 12);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "● \"" + (!StringChecks.isNullOrBlank(programTitle) ? programTitle : channelTitle) + "\" will be recorded · see DVR", 1).show();
                // Mode 0 makes the file private; the asked_ flags kept here make each request
                // happen at most once.
                SharedPreferences sharedPreferences = context.getSharedPreferences("cheesetv_dvr_ui", 0);
                try {
                    // ask once for each permission the recording relies on
                    if (!DvrManager.isBatteryOptimizationIgnored(context) && !sharedPreferences.getBoolean("asked_battery", false)) {
                        // The flag is saved before the activity starts, so a failed start still
                        // counts as asked.
                        sharedPreferences.edit().putBoolean("asked_battery", true).apply();
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs
                        // to start an activity.
                        context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    } else if (Build.VERSION.SDK_INT >= 31 && !DvrManager.canUseExactAlarms(context) && !sharedPreferences.getBoolean("asked_exact", false)) {
                        sharedPreferences.edit().putBoolean("asked_exact", true).apply();
                        context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    }
                } catch (ActivityNotFoundException | SecurityException ignored) {
                }
                // Runs even when opening settings failed, because those exceptions are caught and
                // ignored above.
                noArgFunction.invoke();
                return unit;
            default:
                DvrManager.INSTANCE.removeScheduleById(context, DvrManager.buildScheduleKey(channelEntity.channelId, programEntry2.start), false);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Recording cancelled", 0).show();
                noArgFunction.invoke();
                return unit;
        }
    }
}
