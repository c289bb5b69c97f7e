/*
 * Runs one catalog import as a WorkManager job. It reads the connection values and content type
 * from the input data, stores a deadline in CatalogRuns, and shows a foreground notification. It
 * then runs importXtreamCatalog under a time limit and records each stage (running, done, partial,
 * failed) through CatalogStatusStore. The ReadCounter passed into the import supplies the reported
 * count, and CatalogRuns.stoppedEarly decides between done and partial.
 */
package com.m3u.data.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import net.watchcheesetv.player.R
import timber.log.Timber
import unnamed.CatalogRuns
import unnamed.CatalogState
import unnamed.CatalogStatusStore
import unnamed.CatalogWorkerSupport
import unnamed.JobEntry
import unnamed.ReadCounter
import unnamed.Strings
import unnamed.UserCallable
import java.util.concurrent.CancellationException

class CheeseXtreamCatalogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val playlistRepository: UserCallable
) : CoroutineWorker(context, params) {

    private val context: Context = context
    private val jag = Timber.Forest.apply { tag("CheeseXtreamCatalog") }
    private val cat = context.getSystemService(NotificationManager::class.java)

    companion object {
        private const val sm = 19483
        private const val ndx = "cheesetv_library"
    }

    override suspend fun doWork(): Result {
        // A missing required input ends the job with failure, which WorkManager does not retry.
        val inputTimestamp = inputData.getString("title") ?: return Result.failure()
        val user = inputData.getString("basic") ?: return Result.failure()
        val step5Key = inputData.getString("user") ?: return Result.failure()
        val backtickPattern = inputData.getString("pass") ?: return Result.failure()
        // The type defaults to "vod". It maps vod to movies and series to series, and any other
        // value, such as "live", to live.
        val objClientKey = inputData.getString("type") ?: "vod"
        val profile = when (objClientKey) {
            "vod" -> "movies"; "series" -> "series"; else -> "live"
        }
        // One-based attempt number saved with every status entry: the first run, with
        // runAttemptCount 0, is attempt 1.
        val legacyKey = runAttemptCount + 1

        try {
            cat?.createNotificationChannel(
                NotificationChannel(ndx, "Library updates", NotificationManager.IMPORTANCE_LOW)
            )
        } catch (_: Throwable) {}

        // From the fourth run on (runAttemptCount 3 or more), the job stores a failed status and
        // returns success, so WorkManager stops scheduling it.
        if (runAttemptCount >= 3) {
            updateProgress(legacyKey, objClientKey, "failed",
                "Stopped by Android ${runAttemptCount} times. Press Retry.", 0)
            return Result.success()
        }

        // The deadline stored below sits 90 seconds before the limit: 390_000 ms from now with the
        // short limit, and 1_410_000 ms with the long one.
        val ttlMs: Long = if (CatalogWorkerSupport.needsLongTimeout(this)) 1_500_000L else 480_000L
        val entryKey = CatalogRuns.key(user, step5Key, objClientKey)
        // Deadline of this run, kept a little before the time limit ends.
        CatalogRuns.deadlines[entryKey] = (System.currentTimeMillis() + ttlMs) - 90_000L

        val actionName = ReadCounter()
        val sharedState = CatalogState()

        CatalogWorkerSupport.prepareForeground(this, profile)
        updateProgress(legacyKey, objClientKey, "running", null, 0)
        try {
            CatalogWorkerSupport.runWithTimeout(ttlMs) {
                playlistRepository.importXtreamCatalog(
                    inputTimestamp, user, step5Key, backtickPattern,
                    objClientKey, actionName, sharedState,
                    profile, legacyKey
                )
            }

            // Removing the entry both reads it and clears it. If the import left an entry, the run
            // is marked partial with that entry's cause and count.
            val after = CatalogRuns.stoppedEarly.remove(entryKey)
            if (after == null) {
                updateProgress(legacyKey, objClientKey, "done", null, actionName.value)
            } else {
                updateProgress(legacyKey, objClientKey, "partial",
                    CatalogRuns.describe(after.cause), after.count)
            }
            return Result.success(workDataOf("count" to actionName.value))
        } catch (c: CancellationException) {
            updateProgress(legacyKey, objClientKey, "running",
                "Paused by Android; it will continue automatically", actionName.value)
            throw c
        } catch (t: Exception) {
            jag.e(t)
            // The input values read from "pass" and "user" are masked with "***" before the
            // message is stored.
            var msg = CatalogRuns.describe(t)
            msg = Strings.mask(msg, backtickPattern, "***")
            msg = Strings.mask(msg, step5Key, "***")
            updateProgress(legacyKey, objClientKey, "failed", msg, actionName.value)
            // Only the first run is retried. A later error keeps the failed status and returns
            // success.
            return if (runAttemptCount < 1) Result.retry() else Result.success()
        } finally {
            // Runs on every exit, including cancellation, so neither the deadline entry nor the
            // notification outlives the run.
            CatalogRuns.deadlines.remove(entryKey)
            try {
                if (cat != null) cat.cancel(sm)
            } catch (_: Throwable) {}
        }
    }

    /**
     * Creates the channel here as well, so the notification built below has its channel whether or
     * not doWork has run yet.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        try {
            cat?.createNotificationChannel(
                NotificationChannel(ndx, "Library updates", NotificationManager.IMPORTANCE_LOW)
            )
        } catch (_: Throwable) {}
        return CatalogWorkerSupport.foregroundInfo(sm, createNotification("Loading movies and series…"))
    }

    private fun createNotification(body: String): Notification {
        val b = Notification.Builder(context, ndx)
        b.setSmallIcon(R.drawable.round_file_download_24)
        b.setContentTitle("CheeseTV")
        b.setContentText(body)
        b.setOngoing(true)
        return b.build()
    }

    /**
     * Writes one timestamped JobEntry. Any error is swallowed, so a failed status write never ends
     * the job.
     */
    private fun updateProgress(
        key3: Int, objClientKey: String, stateMachine: String,
        message: String?, actionName: Int
    ) {
        try {
            CatalogStatusStore.saveStatus(
                context,
                JobEntry(objClientKey, stateMachine, key3, actionName, message,
                    System.currentTimeMillis())
            )
        } catch (_: Throwable) {}
    }
}
