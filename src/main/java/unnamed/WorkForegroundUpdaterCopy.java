/*
 * Moves a running work spec into a foreground service and posts its notification. invoke reads the
 * updater, work id, foreground details and context from the four captured fields, then looks up
 * the spec. If the spec exists and is not finished, its worker moves from the processor's enqueued
 * map to its foreground map under the processor's lock, and the foreground service is started. An
 * ACTION_NOTIFY intent then goes to SystemForegroundService with the notification and the spec's
 * generational id. A missing or finished spec raises the invalid-state error instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

// The default case of DispatchedAction: work-runtime 2.10's WorkForegroundUpdater.setForegroundAsync task with Processor.startForeground inlined over Processor's private fields mLock, mEnqueuedWorkMap, mForegroundWorkMap and mForegroundLock (captured A = the updater, B = the work id, C = the ForegroundInfo, D = the context). R8 merged it; WorkManager runs its own.
public final class WorkForegroundUpdaterCopy {
    public Object capturedA;
    public Object capturedB;
    public Object capturedC;
    public Object capturedD;

    public final Object invoke() {
        // switch (0) always takes the default branch, so the body runs exactly once per call.
        switch (0) {
                default: {
                    ForegroundUpdater updater = (ForegroundUpdater) this.capturedA;
                    UUID id = (UUID) this.capturedB;
                    ForegroundDetails notification = (ForegroundDetails) this.capturedC;
                    Context context = (Context) this.capturedD;
                    String string = id.toString();
                    WorkSpecRecord workSpec = updater.workSpecDao.getWorkSpec(string);
                    // A null or finished spec means the worker has already returned its Result, so
                    // the request is refused in the else branch.
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        WorkProcessor tracker = updater.processor;
                        // Holding tracker.lock keeps the remove from enqueuedWorkers and the put
                        // into foregroundWorkers together for every thread that takes the same
                        // lock.
                        synchronized (tracker.lock) {
                            WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + string + ") to the foreground");
                            WorkerEntry info = (WorkerEntry) tracker.enqueuedWorkers.remove(string);
                            // info is null when the worker is no longer in enqueuedWorkers. Then
                            // no service is started here, but the notification intent below is
                            // still sent.
                            if (info != null) {
                                // The wake lock is created and acquired only while
                                // tracker.wakeLock is null, so later foreground workers reuse the
                                // one lock.
                                if (tracker.wakeLock == null) {
                                    (tracker.wakeLock = WakeLocks.newWakeLock(tracker.appContext)).acquire();
                                }
                                tracker.foregroundWorkers.put(string, info);
                                // The start intent is built from the generational id of the
                                // worker's own spec, which was taken from the map, not from the
                                // spec looked up above.
                                Intent startIntent = ForegroundIntents.startForeground(tracker.appContext, WorkIds.generationalId(info.workSpec), notification);
                                tracker.appContext.startForegroundService(startIntent);
                            }
                        }
                        WorkGenerationId generationId = WorkIds.generationalId(workSpec);
                        String varAction = ForegroundIntents.TAG;
                        // This intent carries the notification id, service type, notification,
                        // spec id and generation under the KEY_ extras that
                        // SystemForegroundService reads for ACTION_NOTIFY.
                        Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", notification.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notification.serviceType);
                        intent.putExtra("KEY_NOTIFICATION", notification.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                        intent.putExtra("KEY_GENERATION", generationId.generation);
                        context.startService(intent);
                    } else {
                        ConcurrentModificationGuard.invalidState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    break;
                }
        }
        // Always returns null; the result carries no value for callers.
        return null;
    }
}
