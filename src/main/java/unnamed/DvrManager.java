/*
 * Holds the DVR state in static flows and persists scheduled recordings as a JSON array in shared
 * preferences. loadSchedules reads the schedules once into scheduleFlow. putSchedule and
 * removeScheduleById filter that list under the singleton's lock, write it through saveSchedules,
 * then arm or cancel the AlarmManager alarm for the schedule. Recorded files sit in the recordings
 * folder, each beside a .json sidecar with the same base name. refreshRecordedFiles rebuilds
 * recordedFilesFlow from them and flags files an active recording is writing.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

import com.m3u.data.cheese.dvr.CheeseDvrAlarmReceiver;
import com.m3u.data.cheese.dvr.CheeseRecordingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class DvrManager {

    /**
     * Singleton whose monitor serializes the read, filter and save steps on the schedule list.
     */
    public static final DvrManager INSTANCE = new DvrManager();
    /**
     * This class only reads it, to find a recording by channel or by file and to flag live files.
     */
    public static final MutableStateFlow<Map<String, ActiveRecording>> activeRecordings;
    /**
     * Same object as activeRecordings under a raw type; recordedFilesView likewise aliases
     * recordedFilesFlow.
     */
    public static final MutableStateFlow activeRecordingsFlow;
    /**
     * Null until loadSchedules has run, then the parsed list; saveSchedules replaces it after each
     * successful write.
     */
    public static final MutableStateFlow scheduleFlow;
    public static final MutableStateFlow recordedFilesFlow;
    public static final MutableStateFlow recordedFilesView;

    static {
        activeRecordings = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        activeRecordingsFlow = activeRecordings;
        scheduleFlow = StateFlowKt.MutableStateFlow(null);
        recordedFilesFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        recordedFilesView = recordedFilesFlow;
    }

    // The DVR screen's names (DvrUi.kt) for the flows above.

    /** The schedules, or an empty list before loadSchedules has read them. */
    public static final ScheduleListFlow scheduled = new ScheduleListFlow(scheduleFlow);

    /** The recordings being written now, by id. */
    public static final kotlinx.coroutines.flow.StateFlow<Map<String, ActiveRecording>> active = activeRecordings;

    public static MutableStateFlow getActiveRecordingsFlow() {
        return activeRecordingsFlow;
    }

    /**
     * Linear scan over the active recordings; returns null when no recording is of this channel.
     */
    public static ActiveRecording findRecordingByChannel(int channelId) {
        Iterator<ActiveRecording> iterator = activeRecordings.getValue().values().iterator();
        while (iterator.hasNext()) {
            ActiveRecording element = iterator.next();
            if (element.channelId == channelId) {
                return element;
            }
        }
        return null;
    }

    public static boolean isPaddingEnabled(Context context) {
        // Padding is on when never set; it moves alarms 2 minutes before start and keeps schedules
        // until 5 minutes past their end.
        SharedPreferences prefs = context.getSharedPreferences("cheesetv_dvr", Context.MODE_PRIVATE);
        return prefs.getBoolean("padding", true);
    }

    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager pm = context.getSystemService(PowerManager.class);
        return pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static MutableStateFlow loadSchedules(Context context) {
        // Preferences are read only the first time; later calls return the cached flow without
        // rereading the stored JSON.
        if (scheduleFlow.getValue() == null) {
            SharedPreferences prefs = context.getSharedPreferences("cheesetv_dvr", Context.MODE_PRIVATE);
            // A missing value parses as an empty array.
            String json = prefs.getString("schedules", "[]");

            Object result;
            try {
                JSONArray array = new JSONArray(json);
                IntRange indices = RangesKt.until(0, array.length());
                ArrayList<ScheduledItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                result = destination;
                IntIterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    JSONObject obj = array.getJSONObject(iterator.nextInt());
                    // id, url, start and end are required: a missing one makes getString or
                    // getLong throw, and the catch below turns the whole list into an empty one.
                    // The opt fields default to 0 or an empty string.
                    String id = obj.getString("id");
                    int channelId = obj.optInt("channelId");
                    String channelTitle = obj.optString("channelTitle");
                    String url = obj.getString("url");
                    String title = obj.optString("title");
                    long start = obj.getLong("start");
                    long end = obj.getLong("end");
                    // Blank syncKey and itemId become null, reversing the empty strings
                    // saveSchedules writes for null.
                    String syncKey = obj.optString("syncKey");
                    String itemId = obj.optString("itemId");
                    destination.add(new ScheduledItem(
                            id,
                            channelId,
                            channelTitle,
                            url,
                            title,
                            start,
                            end,
                            !StringsKt.isBlank(syncKey) ? syncKey : null,
                            !StringsKt.isBlank(itemId) ? itemId : null
                    ));
                }
            } catch (Throwable t) {
                result = new Failure(t);
            }

            // A failure still sets the flow, to an empty list, so the parse is not retried.
            scheduleFlow.setValue((List) (result instanceof Failure ? EmptyList.INSTANCE : result));
        }

        return scheduleFlow;
    }

    /**
     * Writes the whole list and publishes it to scheduleFlow only if writing did not throw. The
     * synchronous path commits and throws when the commit reports failure; otherwise apply writes
     * in the background.
     */
    public final synchronized void saveSchedules(Context context, List<ScheduledItem> items, boolean synchronously) {
        try {
            JSONArray arr = new JSONArray();

            for (ScheduledItem item : items) {
                arr.put(new JSONObject()
                        .put("id", item.id)
                        .put("channelId", item.channelId)
                        .put("channelTitle", item.channelTitle)
                        .put("url", item.url)
                        .put("title", item.title)
                        .put("start", item.start)
                        .put("end", item.end)
                        .put("syncKey", item.syncKey == null ? "" : item.syncKey)
                        .put("itemId", item.itemId == null ? "" : item.itemId));
            }

            SharedPreferences.Editor editor = context.getSharedPreferences("cheesetv_dvr", Context.MODE_PRIVATE).edit().putString("schedules", arr.toString());
            if (synchronously) {
                if (!editor.commit()) {
                    throw new IllegalStateException("Could not persist remote schedule");
                }
            } else {
                editor.apply();
            }

            scheduleFlow.setValue(items);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Bit 4 of mask asks for sync: mask 12 has it (12 & 4 = 4), so the schedule is synced, while
     * mask 0 or 8 saves it locally only. The write is always asynchronous.
     */
    public static void putScheduleDefault(Context context, ScheduledItem item, int mask) {
        boolean localOnly = (mask & 4) == 0;
        INSTANCE.putSchedule(context, item, localOnly, false);
    }

    /**
     * Drops any schedule with the same id, adds item back, saves the list sorted and arms its
     * alarm, so it acts as an insert-or-replace.
     */
    public final void putSchedule(Context context, ScheduledItem item, boolean localOnly, boolean synchronously) {
        // Sync marking runs before the lock is taken, so the lock is not held during that call.
        if (!localOnly) {
            DvrSyncHelper.markRecordingSync(context, item, false);
        }

        synchronized (this) {
            // Reading, filtering and saving under one lock keeps two concurrent puts from each
            // saving a list that lacks the other's item.
            Iterable schedules = (Iterable) loadSchedules(context).getValue();
            ArrayList<ScheduledItem> remaining = new ArrayList<>();

            for (Object element : schedules) {
                if (!Intrinsics.areEqual(((ScheduledItem) element).id, item.id)) {
                    remaining.add((ScheduledItem) element);
                }
            }

            saveSchedules(context, CollectionsKt.sortedWith(CollectionsKt.plus(remaining, item), new SortComparator(9)), synchronously);
        }
        // Armed after the lock is released; arming the same id again replaces the earlier alarm,
        // because createAlarmIntent yields the same PendingIntent for it.
        scheduleAlarm(context, item);
    }

    public final void rescheduleAll(Context context) {
        long now = System.currentTimeMillis();
        ArrayList<ScheduledItem> upcoming = new ArrayList<>();
        synchronized (this) {
            Iterable schedules = (Iterable) loadSchedules(context).getValue();
            for (Object element : schedules) {
                ScheduledItem item = (ScheduledItem) element;
                // With padding on, a schedule is kept until 5 minutes (300000 ms) after its end:
                // one that ended 4 minutes ago stays, one that ended 6 minutes ago is dropped.
                if (item.end + (isPaddingEnabled(context) ? 300000L : 0L) > now) {
                    upcoming.add(item);
                }
            }

            this.saveSchedules(context, upcoming, false);
        }

        // Alarms are re-armed outside the lock, from the list built inside it.
        for (ScheduledItem item : upcoming) {
            scheduleAlarm(context, item);
        }
    }

    public static void scheduleAlarm(Context context, ScheduledItem item) {
        AlarmManager am = context.getSystemService(AlarmManager.class);
        // Fires 2 minutes (120000 ms) before start with padding on, but never sooner than 3
        // seconds from now: a start 60 seconds away minus 120 s is already past, so the alarm
        // fires in 3 seconds.
        long padMs = isPaddingEnabled(context) ? 120000L : 0L;
        long triggerAt = item.start - padMs;
        triggerAt = Math.max(triggerAt, System.currentTimeMillis() + 3000L);
        PendingIntent pi = createAlarmIntent(context, item.id);

        try {
            // With exact alarms allowed, setAlarmClock is used and its info carries the launch
            // intent; otherwise, or when that call throws SecurityException, an inexact
            // setAndAllowWhileIdle wakeup is set instead.
            if (canUseExactAlarms(context)) {
                Intent it = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                PendingIntent showIntent = it != null ? PendingIntent.getActivity(context, 5, it, PendingIntent.FLAG_IMMUTABLE) : null;
                am.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAt, showIntent), pi);
            } else {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
            }
        } catch (SecurityException e) {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
        }
    }

    public static boolean canUseExactAlarms(Context context) {
        // Before Android 12 exact alarms need no special permission, so true is returned without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        } else {
            AlarmManager am = context.getSystemService(AlarmManager.class);
            return am.canScheduleExactAlarms();
        }
    }

    public final void removeScheduleById(Context context, String id, boolean localOnly) {
        // This first pass, done without the lock, finds the schedule to report to sync and whose
        // alarm to cancel.
        Iterator iterator = ((Iterable) loadSchedules(context).getValue()).iterator();

        ScheduledItem removed = null;
        while (iterator.hasNext()) {
            ScheduledItem candidate = (ScheduledItem) iterator.next();
            if (Intrinsics.areEqual(candidate.id, id)) {
                removed = candidate;
                break;
            }
        }

        if (removed != null && !localOnly) {
            // Sync hears of the removal only when the schedule exists and the call is not
            // local-only.
            DvrSyncHelper.markRecordingSync(context, removed, true);
        }

        synchronized (this) {
            // The list is read again under the lock and every entry with this id is removed, even
            // if none was found above.
            Iterable schedules = (Iterable) loadSchedules(context).getValue();
            ArrayList<ScheduledItem> remaining = new ArrayList<>();

            for (Object element : schedules) {
                if (!Intrinsics.areEqual(((ScheduledItem) element).id, id)) {
                    remaining.add((ScheduledItem) element);
                }
            }

            this.saveSchedules(context, remaining, false);
        }

        if (removed != null) {
            // Cancels by rebuilding an equal PendingIntent: same receiver, action and request code
            // as when the alarm was armed.
            AlarmManager am = context.getSystemService(AlarmManager.class);
            PendingIntent pi = createAlarmIntent(context, removed.id);
            am.cancel(pi);
        }
    }

    public static PendingIntent createAlarmIntent(Context context, String id) {
        // The request code is the id's hashCode, so each schedule gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the id extra of an existing one.
        Intent intent = (new Intent(context, CheeseDvrAlarmReceiver.class)).setAction("net.watchcheesetv.dvr.FIRE").putExtra("id", id);
        return PendingIntent.getBroadcast(context, id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static File getRecordingsDir(Context context) {
        // Falls back to internal storage when external app storage is unavailable; mkdirs runs on
        // every call.
        File dir = context.getExternalFilesDir("Recordings");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Recordings");
        }

        dir.mkdirs();
        return dir;
    }

    public static void refreshRecordedFiles(Context context) {
        Iterable<ActiveRecording> recordings = activeRecordings.getValue().values();
        ArrayList<String> activePathList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordings, 10));

        for (ActiveRecording recording : recordings) {
            activePathList.add(recording.file.getAbsolutePath());
        }

        // Paths being written now, used to flag those files as live.
        Set activePaths = CollectionsKt.toSet(activePathList);
        // A null listing, as for an unreadable folder, is treated as no files.
        File[] listed = getRecordingsDir(context).listFiles(new VideoFileFilter());
        File[] files = listed == null ? new File[0] : listed;

        ArrayList<CatalogEntry> entries = new ArrayList<>(files.length);

        for (File file : files) {
            Object parsed;
            try {
                // Any failure reading or parsing the sidecar, including a missing one, leaves json
                // null; the file is still listed with fallback values.
                parsed = new JSONObject(FilesKt.readText(getMetadataFile(file), Charsets.UTF_8));
            } catch (Throwable t) {
                parsed = new Failure(t);
            }

            if (parsed instanceof Failure) {
                parsed = null;
            }

            JSONObject json = (JSONObject) parsed;
            String title = json != null ? json.optString("title") : null;
            if (title != null && StringsKt.isBlank(title)) {
                title = null;
            }
            // Without a usable title, the file name minus its last extension is used: Match.ts
            // becomes Match, and a name with no dot is kept whole.
            if (title == null) {
                String name = file.getName();
                title = StringsKt.substringBeforeLast(name, ".", name);
            }

            String channel = json != null ? json.optString("channel") : null;
            if (channel == null) {
                channel = "";
            }

            // Without a sidecar, the start is the file's modification time and the end is 0; a
            // sidecar lacking these keys yields 0 from optLong.
            long startedAt = json != null ? json.optLong("startedAt") : file.lastModified();
            long endedAt = json != null ? json.optLong("endedAt") : 0L;
            long size = file.length();
            boolean isLive = activePaths.contains(file.getAbsolutePath());
            entries.add(new CatalogEntry(file, title, channel, startedAt, endedAt, size, isLive));
        }

        recordedFilesFlow.setValue(CollectionsKt.sortedWith(entries, new SortComparator(7)));
    }

    /**
     * Maps show.mp4 to show.json in the same folder; a name with no dot just gains .json.
     */
    public static File getMetadataFile(File recording) {
        File parent = recording.getParentFile();
        String name = recording.getName();
        String baseName = StringsKt.substringBeforeLast(name, ".", name);
        return new File(parent, baseName.concat(".json"));
    }

    /**
     * Stops any recording still writing this file, launches deletion of its remote copy, then
     * deletes the file and its sidecar and refreshes the list. The local delete does not wait for
     * the remote task.
     */
    public static void deleteRecording(Context context, CatalogEntry item) {
        File file = item.file;
        Iterator<ActiveRecording> iterator = activeRecordings.getValue().values().iterator();

        ActiveRecording active = null;
        while (iterator.hasNext()) {
            ActiveRecording candidate = iterator.next();
            if (candidate.file.equals(file)) {
                active = candidate;
                break;
            }
        }

        if (active != null) {
            stopRecording(context, active.id);
        }

        Context appContext = context.getApplicationContext();
        // The file's remote mapping is stored as two fields joined by a bar, and a value that does
        // not split into exactly two parts is ignored. E.g. abc|xyz gives parts [abc, xyz] and
        // remote id abc.
        String stored = appContext.getApplicationContext().getSharedPreferences("cheesetv_remote_rec", Context.MODE_PRIVATE)
                .getString("rf_" + file.getName(), null);
        List parts = null;
        if (stored != null) {
            List split = StringsKt.split(stored, new char[]{'|'}, false, 0);
            if (split.size() == 2) {
                parts = split;
            }
        }

        String remoteId = parts != null ? (String) CollectionsKt.firstOrNull(parts) : null;
        if (remoteId == null) {
            // Without a usable mapping the default remote id is tried; if there is none, no remote
            // delete is launched.
            remoteId = RemoteRecordingSync.defaultRemoteId(appContext);
        }
        if (remoteId != null) {
            BuildersKt.launch(RemoteRecordingSync.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteRemoteRecordingTask(appContext, remoteId, file, parts, null));
        }

        file.delete();
        getMetadataFile(file).delete();
        refreshRecordedFiles(context);
    }

    public static void stopRecording(Context context, String recordingId) {
        // Ids that RecordingManager recognizes are stopped there; any other id goes to the
        // recording service as a STOP intent carrying it.
        if (RecordingManager.isRecordingId(recordingId)) {
            RecordingManager.INSTANCE.stopRecording(null);
        } else {
            Intent intent = (new Intent(context, CheeseRecordingService.class)).setAction("net.watchcheesetv.dvr.STOP").putExtra("id", recordingId);
            context.startService(intent);
        }
    }

    public static String sanitizeFileName(String name) {
        // Replaces slashes, backslashes, other characters reserved in file names, and line breaks
        // or tabs with underscores. The result is trimmed and cut to 80 characters, and a blank
        // one becomes Recording. E.g. News: 9/10 becomes News_ 9_10.
        Pattern p = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]");
        String cleaned = p.matcher(name).replaceAll("_");
        String shortened = StringsKt.take(StringsKt.trim(cleaned).toString(), 80);
        return StringsKt.isBlank(shortened) ? "Recording" : shortened;
    }

    /**
     * Counts upward from 2 until a free name is found: if News.ts exists the result is News
     * (2).ts, then News (3).ts.
     */
    public static File uniqueFile(String baseName, String ext, File dir) {
        File f = new File(dir, baseName + "." + ext);
        int n = 2;

        while (f.exists()) {
            f = new File(dir, baseName + " (" + n + ")." + ext);
            ++n;
        }

        return f;
    }

    /**
     * The same channel and start always give the same key, e.g. channel 5 at 1000 gives s_5_1000,
     * so a schedule using it as id is replaced rather than duplicated by putSchedule.
     */
    public static String buildScheduleKey(int channelId, long start) {
        return "s_" + channelId + "_" + start;
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The schedule store under the names the syncs call it by (DvrSyncHelper: DvrScheduler,
    // RemoteRecordingSync: CheeseRecordingStore).

    public static MutableStateFlow<List<ScheduledItem>> scheduledItems(Context context) {
        // Unchecked cast; once loaded, the flow always holds a List of ScheduledItem.
        return (MutableStateFlow<List<ScheduledItem>>) loadSchedules(context);
    }

    public static MutableStateFlow<List<ScheduledItem>> scheduledRecordings(Context context) {
        return scheduledItems(context);
    }

    /**
     * cancel and cancelScheduled behave alike; localOnly skips marking the deletion for sync.
     */
    public static void cancel(Context context, String id, boolean localOnly) {
        INSTANCE.removeScheduleById(context, id, localOnly);
    }

    public static void cancelScheduled(Context context, String id, boolean localOnly) {
        INSTANCE.removeScheduleById(context, id, localOnly);
    }

    public static void schedule(Context context, ScheduledItem item, int mask) {
        putScheduleDefault(context, item, mask);
    }

    public static void schedule(Context context, ScheduledItem item, boolean localOnly, boolean synchronously) {
        INSTANCE.putSchedule(context, item, localOnly, synchronously);
    }

    public static String makeId(int channelId, long start) {
        return buildScheduleKey(channelId, start);
    }

    // The DVR screen's names (DvrUi.kt).

    /**
     * The recorded files on this phone, read again now. The screen shows the schedules with them,
     * so they are read here too (loadSchedules reads them only once).
     */
    public static kotlinx.coroutines.flow.StateFlow<List<CatalogEntry>> savedRecordings(Context context) {
        loadSchedules(context);
        refreshRecordedFiles(context);
        return (kotlinx.coroutines.flow.StateFlow<List<CatalogEntry>>) recordedFilesFlow;
    }

    /** Bytes the files in the recordings folder take. */
    public static long usedBytes(Context context) {
        // Counts every file in the folder, sidecars included, because listFiles runs without the
        // video filter; an unreadable folder counts as 0.
        File[] files = getRecordingsDir(context).listFiles();
        long total = 0L;
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return total;
    }

    /** Bytes still free where the recordings folder is. */
    public static long freeBytes(Context context) {
        return getRecordingsDir(context).getUsableSpace();
    }

    /**
     * Gives a recorded file a new name (the screen's rename field holds the whole file name), its
     * metadata sidecar with it. A blank or unchanged name, or one another file has, changes nothing.
     */
    public static void rename(Context context, CatalogEntry recording, String newName) {
        File file = recording.file;
        String name = sanitizeFileName(newName);
        // A name typed without an extension keeps the file's own, so the folder listing still finds it.
        if (!name.contains(".")) {
            name = name + "." + FilesKt.getExtension(file);
        }
        File target = new File(file.getParentFile(), name);
        // The blank test uses the raw input because sanitizeFileName never returns a blank name.
        // The target's sidecar is checked too, so a rename never lands on another recording's
        // .json.
        if (StringsKt.isBlank(newName) || target.equals(file) || target.exists() || getMetadataFile(target).exists()) {
            return;
        }
        File metadata = getMetadataFile(file);
        // The sidecar is moved only if the file rename succeeded, so both keep one base name.
        if (file.renameTo(target) && metadata.exists()) {
            metadata.renameTo(getMetadataFile(target));
        }
        refreshRecordedFiles(context);
    }

    public static void delete(Context context, CatalogEntry recording) {
        deleteRecording(context, recording);
    }

    public static String recordingId(int channelId, long start) {
        return buildScheduleKey(channelId, start);
    }

    /** Saves the schedule (synced to the account's other devices) and sets its alarm. */
    public static void schedule(Context context, ScheduledItem item) {
        // Mask 12 has bit 4 set, so putScheduleDefault passes localOnly false.
        putScheduleDefault(context, item, 12);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        return isBatteryOptimizationIgnored(context);
    }

    public static boolean canScheduleExactAlarms(Context context) {
        return canUseExactAlarms(context);
    }
}
