/*
 * Runs one of two WorkManager database tasks, chosen by taskKind, with its inputs in primary,
 * secondary and tertiary. Kind 3 stores a worker's progress Data inside a transaction, writing it
 * only when the spec is RUNNING. Any other kind updates uniquely named periodic work. When no spec
 * has the name, or the single one is cancelled, it enqueues the new request with KEEP. Otherwise
 * it rewrites the existing spec with the request's content under the old id, cancelling it in the
 * schedulers and rescheduling it unless it is running.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

/**
 * The androidx.work internals that R8 merged into {@link WorkTask} (same kind numbers), moved out
 * of it; no file constructs WorkTask. The default kind is WorkManager's
 * WorkerUpdater (updating uniquely named periodic work: WorkSpecDao, EnqueueRunnable, the
 * UpdateOperation run in a transaction through DispatchingTask kind 4, Schedulers.schedule), kind 3
 * is WorkProgressUpdater.updateProgress (WorkProgressDao). Copy of androidx.work's internal
 * classes; compiles only against work-runtime's internal (androidx.work.impl) members. Stays out
 * of the build.
 */
public final class WorkManagerUpdaterCopy {
    /**
     * 3 selects the progress update; any other value selects the unique-work update. What primary,
     * secondary and tertiary hold depends on it.
     */
    public final int taskKind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public WorkManagerUpdaterCopy(int kind, Object primary, Object secondary, Object tertiary) {
        this.taskKind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Returns null for kind 3 and for the failure paths that do not throw, and Unit.INSTANCE when
     * the update branch runs through.
     */
    public final Object invoke() {
        Unit unit = null;
        switch (taskKind) {
            case 3:
                ProgressUpdater delegate = (ProgressUpdater) this.primary;
                UUID id2 = (UUID) this.secondary;
                Data progress = (Data) this.tertiary;
                delegate.getClass();
                String workSpecId3 = id2.toString();
                Logger2 logger = Logger2.getInstance();
                String tag = ProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + id2 + " (" + progress + ")");
                WorkDatabase workDatabase2 = delegate.workDatabase;
                // The spec read, the RUNNING check and the progress write all happen inside one
                // transaction.
                workDatabase2.beginTransaction();
                try {
                    WorkSpec workSpec3 = workDatabase2.workSpecDao().getWorkSpec(workSpecId3);
                    // No spec for the id raises IllegalStateException, which the catch below logs
                    // before ending the transaction and rethrowing.
                    if (workSpec3 == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is kept only for a RUNNING spec. For any other state the
                    // transaction still commits, with nothing written.
                    if (workSpec3.state == WorkInfoState.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(workSpecId3, progress);
                        ProgressDao progressDao = workDatabase2.workProgressDao();
                        progressDao.getClass();
                        RoundingUtils.runWithDatabase(progressDao.database, false, true, new SubscriptionCallback(18, progressDao, workProgress));
                    } else {
                        Logger2.getInstance().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId3 + ") is not in a RUNNING state.");
                    }
                    workDatabase2.setTransactionSuccessful();
                } catch (Throwable th) {
                    try {
                        Logger2.getInstance().errorWithThrowable(tag, "Error updating Worker progress", th);
                        throw th;
                    } catch (Throwable th2) {
                        workDatabase2.endTransaction();
                        throw th2;
                    }
                }
                // Reached only after setTransactionSuccessful, so this endTransaction commits.
                workDatabase2.endTransaction();
                return null;
            default:
                WorkManagerHelper helper = (WorkManagerHelper) this.primary;
                String workSpecId2 = (String) this.secondary;
                WorkRequest enqueueNext = (WorkRequest) this.tertiary;
                WorkSpecDao downloadItemCount = helper.workDatabase.workSpecDao();
                // secondary is used as the unique work name here, despite its variable name. Each
                // entry pairs a spec id with its state.
                List downloadingItems = downloadItemCount.getWorkSpecIdAndStatesForName(workSpecId2);
                // More than one spec under the name means a chain of work, and the UPDATE policy
                // is refused for it.
                if (downloadingItems.size() > 1) {
                    Failures.failUnsupported("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }
                WorkSpecInfo completedItems = (WorkSpecInfo) CollectionsKt.firstOrNull(downloadingItems);
                // With nothing under the name, the request is enqueued as new unique work with
                // KEEP, which has no existing work to keep.
                if (completedItems == null) {
                    List ids = CollectionsKt.listOf(enqueueNext);
                    Operations.launch(new EnqueueOperation(helper, workSpecId2, ExistingWorkPolicy.KEEP, ids, null));
                } else {
                    String id = completedItems.id;
                    WorkSpec workSpec = downloadItemCount.getWorkSpec(id);
                    // The name listed an id whose spec row could not then be loaded.
                    if (workSpec == null) {
                        Failures.failNotFound("WorkSpec with " + id + ", that matches a name \"" + workSpecId2 + "\", wasn't found");
                        return unit;
                    }
                    // Only periodic work can be updated here; a one-time spec under the name
                    // fails.
                    if (!workSpec.isPeriodic()) {
                        Failures.failUnsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                        return unit;
                    }
                    // A cancelled spec is deleted and the request enqueued fresh under the name,
                    // instead of updating a spec that is no longer active.
                    if (completedItems.state == WorkInfoState.CANCELLED) {
                        downloadItemCount.delete(id);
                        List ids2 = CollectionsKt.listOf(enqueueNext);
                        Operations.launch(new EnqueueOperation(helper, workSpecId2, ExistingWorkPolicy.KEEP, ids2, null));
                    } else {
                        // Builds the replacement from the new request's spec but with the existing
                        // spec's id, so it takes that spec's place in the database.
                        WorkSpec workSpec2 = WorkSpec.copyWith(enqueueNext.workSpec, completedItems.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                        TaskScheduler taskScheduler = helper.processor;
                        taskScheduler.getClass();
                        WorkDatabase workDatabase = helper.workDatabase;
                        workDatabase.getClass();
                        SchedulerRegistry schedulerRegistry = helper.configuration;
                        schedulerRegistry.getClass();
                        List schedulers = helper.schedulers;
                        schedulers.getClass();
                        Set set = enqueueNext.tags;
                        String newWorkSpecId = workSpec2.id;
                        WorkSpec oldWorkSpec = workDatabase.workSpecDao().getWorkSpec(newWorkSpecId);
                        // The spec is looked up again by the id just set, so this fails only if it
                        // disappeared after the earlier lookup.
                        if (oldWorkSpec == null) {
                            Failures.fail(TextConcat.concat("Worker with ", newWorkSpecId, " doesn't exist"));
                            return null;
                        }
                        // A finished spec is left untouched, and the method falls through to
                        // return Unit without updating anything.
                        if (!oldWorkSpec.state.isFinished()) {
                            // XOR is true when exactly one of old and new is periodic. Example:
                            // old periodic and new one-time gives true ^ false = true, which
                            // throws.
                            if (oldWorkSpec.isPeriodic() ^ workSpec2.isPeriodic()) {
                                throw new UnsupportedOperationException(TextConcat.appendAll(new StringBuilder("Can't update ").append(oldWorkSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "), workSpec2.isPeriodic() ? "Periodic" : "OneTime", " Worker. Update operation must preserve worker's type."));
                            }
                            boolean isRunning;
                            Object lock = taskScheduler.lock;
                            // Whether the spec is running is read under the scheduler's lock, so
                            // it matches the processor's running set at that moment.
                            synchronized (lock) {
                                Object runningWorker = taskScheduler.findRunning(newWorkSpecId);
                                isRunning = runningWorker != null;
                            }
                            // An idle spec is cancelled in every scheduler before its rows change.
                            // A running spec is not cancelled, and isRunning goes into the update
                            // operation.
                            if (!isRunning) {
                                Iterator it = schedulers.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    next.getClass();
                                    TaskQueue taskQueue = (TaskQueue) next;
                                    taskQueue.cancel(newWorkSpecId);
                                }
                            }
                            // The database rewrite runs inside runInTransaction through
                            // DispatchingTask kind 4, with the old spec, the new spec, the
                            // request's tags and the running flag.
                            UpdateOperation updateOperation = new UpdateOperation(workDatabase, oldWorkSpec, workSpec2, schedulers, newWorkSpecId, set, isRunning);
                            workDatabase.runInTransaction(new DispatchingTask(updateOperation, 4));
                            // Only a spec that was cancelled above is handed back to the
                            // schedulers, which read the updated rows.
                            if (!isRunning) {
                                SchedulerRunner.schedule(schedulerRegistry, workDatabase, schedulers);
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
