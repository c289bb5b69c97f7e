package com.m3u.data.cheese.dvr

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.CoroutineCalls
import unnamed.DvrSyncHelper
import unnamed.PlaylistSource
import unnamed.RemoteRecordingSync
import kotlin.coroutines.cancellation.CancellationException

/**
 * Background sweep that turns the active on-device DVR schedules into real recordings and
 * syncs the remote recordings. [DvrSyncHelper] does the schedule mirroring and
 * [RemoteRecordingSync] the remote part.
 */
class CheeseScheduleSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val playlistDao: PlaylistSource,
    private val channelDao: CoroutineCalls
) : CoroutineWorker(context, params) {

    /**
     * The two syncs are independent, and success is always returned, so WorkManager never retries
     * or backs off this worker.
     */
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        // A failure here must not prevent the remote sync from running.
        try {
            DvrSyncHelper.syncRecordings(ctx, playlistDao, channelDao)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // A failed schedule sync must not skip the remote sync below.
        }
        try {
            RemoteRecordingSync.runSync(ctx, playlistDao, channelDao)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Failures are ignored; the worker always reports success.
        }
        return Result.success()
    }
}
