/*
 * Refreshes programme guides in four steps: expired programmes are pruned, playlists are read,
 * each qualifying playlist URL is refreshed, and the outcome becomes success, retry or failure.
 * Local counters and the last error message are shared across the refresh loop to decide the
 * result. The companion builds the one-time request with a network constraint and queues it as
 * unique work, passing the cache flag read back in doWork.
 */
package com.m3u.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import timber.log.Timber
import unnamed.DataSourceType
import unnamed.PlaylistSource
import unnamed.ProgrammeRepository
import unnamed.Throttle
import unnamed.describeError
import unnamed.epgItems

/**
 * Refreshes the programme guide of every playlist that is not itself an EPG source
 * but carries EPG entries, and reports a summary of the refresh as output data.
 */
class CheeseEpgWorker(
    context: Context,
    params: WorkerParameters,
    private val playlistDao: PlaylistSource,
    private val programmeDao: Throttle,
    private val programmeRepository: ProgrammeRepository
) : CoroutineWorker(context, params) {
    private val logger = Timber.tag(CheeseEpgWorker::class.java.simpleName)

    override suspend fun doWork(): Result {
        // The key matches the one written by enqueue; it defaults to false when absent.
        val ignoreCache = inputData.getBoolean("ignore_cache", false)
        // Drop programmes older than six hours before fetching fresh ones.
        val now = System.currentTimeMillis()
        // The cutoff is six hours back, e.g. now minus 21,600,000 ms; a failure here is ignored so
        // the refresh still runs.
        runCatching {
            programmeDao.cleanExpired(now - 6 * 60 * 60_000L)
        }
        // If the playlists cannot be read, the worker retries on the first attempts, then fails.
        val playlists = runCatching { playlistDao.fetchAll() }.getOrElse { e ->
            if (e is kotlinx.coroutines.CancellationException) throw e
            logger.e(e, "Error while reading the playlists")
            // runAttemptCount starts at 0, so the first two attempts retry and the third reports
            // the error.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure(workDataOf("error" to "Couldn't download the program guide"))
            }
        }

        // Keeps playlists that are not EPG sources and have guide entries; if reading epgItems
        // throws, that playlist is excluded. The playlist's own URL is what gets refreshed.
        val epgPlaylistUrls = playlists
            .filter { it.source != DataSourceType.EPG }
            .filter { runCatching { it.epgItems.isNotEmpty() }.getOrDefault(false) }
            .map { it.url }

        // Nothing to refresh: success is returned without the count or message keys.
        if (epgPlaylistUrls.isEmpty()) {
            return Result.success()
        }

        var totalProgrammes = 0
        var hasError = false
        var errorMessage: String? = null
        // A failing playlist does not stop the rest; only the last failure's description is kept.
        for (epgPlaylistUrl in epgPlaylistUrls) {
            try {
                var throttledProgrammesCount = 0
                // Collecting drives the refresh, and each emitted element adds one to the count.
                programmeRepository.refresh(
                    epgPlaylistUrl,
                    ignoreCache = ignoreCache
                ).collect {
                    throttledProgrammesCount++
                }
                // Added only when the flow completes, so elements counted from a playlist that
                // later fails are dropped.
                totalProgrammes += throttledProgrammesCount
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.e(e, "Error while processing the refresh")
                errorMessage = describeError(e)
                hasError = true
            }
        }

        // Retry a failed refresh on the first attempts, then report the error.
        if (hasError) {
            // Same schedule as the read failure; a retry refreshes every playlist again, including
            // those that succeeded.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure(
                    workDataOf(
                        "error" to (errorMessage ?: "Couldn't download the program guide")
                    )
                )
            }
        }

        // For example, 42 gives "Guide updated (42 programmes).", while 0 gives "Guide refresh
        // finished.".
        val summary = if (totalProgrammes > 0) {
            "Guide updated ($totalProgrammes programmes)."
        } else {
            "Guide refresh finished."
        }
        return Result.success(
            workDataOf(
                "count" to totalProgrammes,
                "message" to summary
            )
        )
    }

    companion object {
        /**
         * Shared by every request built here: work waits until a network connection is available.
         */
        @JvmField
        val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Queues one refresh now, as unique work "cheesetv-epg-now": ignoreCache replaces a queued
         * refresh, otherwise a queued one is kept.
         */
        @JvmStatic
        fun enqueue(workManager: WorkManager, ignoreCache: Boolean) {
            val request = OneTimeWorkRequest.Builder(CheeseEpgWorker::class.java)
                .setInputData(workDataOf("ignore_cache" to ignoreCache))
                .setConstraints(CONSTRAINTS)
                .addTag("cheesetv-epg")
                .build()
            // REPLACE cancels any queued or running refresh under this name and runs the new one;
            // KEEP leaves an existing one in place and drops this request.
            workManager.enqueueUniqueWork("cheesetv-epg-now",
                if (ignoreCache) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, request)
        }
    }
}
