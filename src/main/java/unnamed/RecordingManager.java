/*
 * Keeps a single active recording session in the volatile activeRecording field.
 * startRecordingInternal does one of two things. When a current playlist entry exists and the call
 * isn't on the foreground path, it hands the job to a foreground service. Otherwise it writes the
 * stream itself: it creates the output file and a JSON metadata sidecar, launches a writer
 * coroutine on an IO scope and publishes the entry in DvrManager.activeRecordings. stopRecording
 * and moveToBackground swap the session out under the object lock and do the slower teardown
 * outside it. The static getters read the volatile field once each, so each sees one session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.m3u.data.cheese.dvr.CheeseRecordingService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordingManager {
    /**
     * Writer of the in-process recording. It is cleared together with activeRecording when a
     * session stops or moves to the service.
     */
    public static volatile FileSink activeRecordingWriter;
    /**
     * Set on every start call. The stop and move paths throw if it has never been set.
     */
    public static Context appContext;
    public static final RecordingManager INSTANCE = new RecordingManager();
    /**
     * A supervisor job on the IO dispatcher, so a failing writer or repair task doesn't cancel its
     * sibling coroutines.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ArrayUtils.plus(SupervisorKt.SupervisorJob(null), Dispatchers.getIO()));
    public static final Lazy handler$delegate = LazyKt.lazy(new LazyInitializer(1));
    /**
     * Volatile so the unsynchronized getters see the latest session. Every write to it happens
     * under this object's lock.
     */
    public static volatile RecordingSession activeRecording;
    public static final RecordingNotices notices = new RecordingNotices();

    public static String startRecording(Context context, int channelId, String channel, String title, Long plannedEnd) {
        // Entry point for a non-foreground recording: no preset id, an empty url and no target
        // file.
        return INSTANCE.startRecordingInternal(context, channelId, channel, title, plannedEnd, false, null, "", null);
    }

    /**
     * Returns null on success or a user-facing message on refusal. It is synchronized so the
     * already-recording check and the session assignment can't interleave with another start or
     * stop.
     */
    public final synchronized String startRecordingInternal(Context context, int channelId, String channel, String title, Long plannedEnd, boolean foreground, String id, String url, File file) {
        try {
            appContext = context.getApplicationContext();
            if (activeRecording != null) {
                return "Already recording";
            }
            long usableSpace = DvrManager.getRecordingsDir(context).getUsableSpace();
            // 314572800 bytes is 300 MiB. For example, 209715200 bytes free divided by 1048576
            // prints "200 MB free".
            if (usableSpace < 314572800) {
                return String.format(Locale.US, "Not enough storage to record (%.0f MB free, need 300 MB)", usableSpace / 1048576.0d);
            }
            // Without a planned end, the end is set four hours (14400000 ms) after now.
            long endAt = plannedEnd != null ? plannedEnd.longValue() : System.currentTimeMillis() + 14400000;
            // Generated ids take the form w_12_ followed by the current milliseconds, for channel
            // 12.
            String recordingId = id == null ? "w_" + channelId + "_" + System.currentTimeMillis() : id;
            ChannelInfo2 channelInfo = (ChannelInfo2) TimeshiftManager.currentPlaylist.getValue();
            boolean metadataExists = false;
            // On the service path, the session is stored as service-backed with no writer before
            // the service is started. If startForegroundService throws, the field is reset to null
            // so no stale session blocks the next start.
            if (channelInfo != null && !foreground) {
                activeRecording = new RecordingSession(recordingId, channelId, true, null, null, false, "", "", "", null, 0L);
                // 896 is the bit mask of the parameters left at their defaults.
                try {
                    context.startForegroundService(RecordingIntents.recordingIntentDefault(context, recordingId, channelId, channel, channelInfo.streamUrl, title, endAt, 896));
                } catch (RuntimeException e) {
                    activeRecording = null;
                    throw e;
                }
                return null;
            }
            long startedAt = System.currentTimeMillis();
            // The time is written as HH.mm, with a dot, before it is joined to the title and
            // passed through sanitizeFileName.
            String stamp = new SimpleDateFormat("yyyy-MM-dd HH.mm", Locale.US).format(new Date(startedAt));
            // A supplied file is used as-is. Otherwise a unique .ts file is created in the
            // recordings directory.
            File outputFile = file == null ? DvrManager.uniqueFile(DvrManager.sanitizeFileName(title + " " + stamp), "ts", DvrManager.getRecordingsDir(context)) : file;
            // For a supplied file whose metadata already exists, that metadata is left alone so
            // its original fields survive. In every other case a fresh JSON record is written.
            if (file != null && DvrManager.getMetadataFile(outputFile).exists()) {
                metadataExists = true;
            }
            if (!metadataExists) {
                FileImplJvm.writeText(DvrManager.getMetadataFile(outputFile), new JSONObject().put("title", title).put("channel", channel).put("startedAt", startedAt).put("plannedEnd", endAt).toString());
            }
            FileSink fileSink = new FileSink(outputFile);
            // The writer task and the session share the same FileSink, so stopRecording and
            // moveToBackground can close it.
            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingWriterTask(recordingId, channelId, title, outputFile, startedAt, endAt, fileSink, null));
            activeRecording = new RecordingSession(recordingId, channelId, false, fileSink, job, foreground, title, channel, url, outputFile, endAt);
            activeRecordingWriter = fileSink;
            MutableStateFlow state = DvrManager.activeRecordings;
            Map recordings = (Map) state.getValue();
            ActiveRecording entry = new ActiveRecording(recordingId, channelId, "", title, outputFile, startedAt, endAt, 0L, 0);
            Map updated;
            // The state map is replaced rather than changed in place, so collectors get a new
            // value. An empty map becomes a singleton, and a non-empty one is copied in insertion
            // order with the new entry added.
            if (recordings.isEmpty()) {
                updated = Collections.singletonMap(recordingId, entry);
            } else {
                AbstractMap copy = new LinkedHashMap<>(recordings);
                copy.put(recordingId, entry);
                updated = copy;
            }
            state.setValue(updated);
            DvrManager.refreshRecordedFiles(context);
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions from file or JSON work reach the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public final void stopRecording(String message) {
        RecordingSession session;
        // Only the swap to null is locked, and the teardown runs outside the lock. A second stop
        // call returns here because the session is already gone.
        synchronized (this) {
            session = activeRecording;
            if (session == null) {
                return;
            }
            activeRecording = null;
            activeRecordingWriter = null;
        }
        // A service-backed session is stopped by sending the STOP action with its id. Any failure
        // to reach the service is swallowed.
        if (session.serviceBacked) {
            try {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                Intent intent = new Intent(context, CheeseRecordingService.class).setAction("net.watchcheesetv.dvr.STOP").putExtra("id", session.id);
                context.startService(intent);
            } catch (Throwable ignored) {
            }
        } else {
            // For an in-process session, the writer coroutine is cancelled and the sink closed
            // before endedAt is written.
            Job job = session.job;
            if (job != null) {
                job.cancel(null);
            }
            FileSink fileSink = session.writer;
            if (fileSink != null) {
                fileSink.close();
            }
            // The file comes from the published entry, so no endedAt is written if the id is no
            // longer in the map. Errors reading or writing the metadata are ignored.
            ActiveRecording entry = DvrManager.activeRecordings.getValue().get(session.id);
            if (entry != null) {
                File recordingFile = entry.file;
                try {
                    JSONObject metadata = new JSONObject(FileImplJvm.readText(DvrManager.getMetadataFile(recordingFile)));
                    metadata.put("endedAt", System.currentTimeMillis());
                    FileImplJvm.writeText(DvrManager.getMetadataFile(recordingFile), metadata.toString());
                } catch (Throwable ignored) {
                }
            }
            MutableStateFlow state = DvrManager.activeRecordings;
            Map recordings = (Map) state.getValue();
            // The id is removed from the published map whether or not the metadata update
            // succeeded.
            state.setValue(MapUtils.minus(session.id, recordings));
            try {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                DvrManager.refreshRecordedFiles(context);
            } catch (Throwable ignored) {
            }
            File file = session.file;
            if (file != null) {
                // TsRepairTask is launched on the recorded file in the shared scope and isn't
                // awaited.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TsRepairTask(file, null));
            }
            // Only foreground sessions post a completion notice.
            if (session.foreground) {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                RecordingNotifier.postCompleted(context, session.id, session.title, null);
            }
        }
        // A non-null message is posted through the lazily created handler. A null message posts
        // nothing.
        if (message != null) {
            ((Handler) handler$delegate.getValue()).post(new DeferredAction(message, 7));
        }
    }

    /**
     * Moves an in-process foreground recording to the service. It returns false and changes
     * nothing when there is no session, or the session isn't foreground, or it is already
     * service-backed. Otherwise it returns true, even when the service can't be started.
     */
    public final boolean moveToBackground() {
        // The ObjectRef carries the session out of the synchronized block and into the posted
        // action.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        synchronized (this) {
            RecordingSession current = activeRecording;
            if (current == null || !current.foreground || current.serviceBacked) {
                return false;
            }
            ref.element = current;
            activeRecording = null;
            activeRecordingWriter = null;
        }
        RecordingSession session = (RecordingSession) ref.element;
        // The local writer is cancelled and its sink closed before the service is started on the
        // same file path.
        Job job = session.job;
        if (job != null) {
            job.cancel(null);
        }
        FileSink fileSink = session.writer;
        if (fileSink != null) {
            fileSink.close();
        }
        MutableStateFlow state = DvrManager.activeRecordings;
        Map recordings = (Map) state.getValue();
        state.setValue(MapUtils.minus(session.id, recordings));
        File file = session.file;
        // With no file there is nothing to continue, but the session has already been removed and
        // true is returned.
        if (file == null) {
            return true;
        }
        try {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // The service gets the absolute path of the same file, plus the original id, channel,
            // url, title and planned end.
            context.startForegroundService(RecordingIntents.recordingIntent(context, session.id, session.channelId, session.channel, session.url, session.title, session.plannedEnd, false, file.getAbsolutePath(), 1500L));
            ((Handler) handler$delegate.getValue()).post(new DeferredAction(ref, 8));
            return true;
        } catch (Exception e) {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            RecordingSession stopped = (RecordingSession) ref.element;
            RecordingNotifier.postCompleted(context, stopped.id, stopped.title, "Stopped early: Android didn't allow background recording.");
            return true;
        }
    }

    /**
     * Clears the session only when its id matches. The writer field and the published map are not
     * touched here.
     */
    public final void removeRecording(String id) {
        synchronized (this) {
            RecordingSession session = activeRecording;
            if (Intrinsics.areEqual(session != null ? session.id : null, id)) {
                activeRecording = null;
            }
        }
    }

    public static boolean isRecording() {
        return activeRecording != null;
    }

    public static boolean isRecordingId(String id) {
        RecordingSession session = activeRecording;
        return Intrinsics.areEqual(session != null ? session.id : null, id);
    }

    public static Integer getActiveRecordingChannelId() {
        RecordingSession session = activeRecording;
        if (session != null) {
            return Integer.valueOf(session.channelId);
        }
        return null;
    }

    public static boolean isActiveRecordingServiceBacked() {
        RecordingSession session = activeRecording;
        return session != null && session.serviceBacked;
    }

    public static boolean isActiveRecordingForeground() {
        RecordingSession session = activeRecording;
        return session != null && session.foreground;
    }

    /**
     * Title and end time are reported only for foreground sessions. A non-foreground or missing
     * session yields null.
     */
    public static String getActiveRecordingTitle() {
        RecordingSession session = activeRecording;
        if (session != null) {
            if (!session.foreground) {
                session = null;
            }
            if (session != null) {
                return session.title;
            }
        }
        return null;
    }

    public static Long getActiveRecordingEndTime() {
        RecordingSession session = activeRecording;
        if (session != null) {
            if (!session.foreground) {
                session = null;
            }
            if (session != null) {
                return Long.valueOf(session.plannedEnd);
            }
        }
        return null;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
