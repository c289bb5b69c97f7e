package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ExtensionRepository
import unnamed.PlaylistKeys
import unnamed.PlaylistSource
import unnamed.PluginRepository
import unnamed.StreamLockManager
import unnamed.StreamSyncManager
import java.util.concurrent.CancellationException

class ExtensionContributionRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    pluginRepository: PluginRepository,
    private val contributions: ExtensionRepository,
    private val importer: StreamSyncManager,
    private val runCoordinator: StreamLockManager,
    private val playlistDao: PlaylistSource,
) : CoroutineWorker(context, params) {
    private val pluginRepository = pluginRepository

    override suspend fun doWork(): Result {
        // A key with uppercase hex, the wrong length or any other character fails the job without
        // retry.
        val key = inputData.getString(DATA_PLAYLIST_KEY)
            ?.takeIf { it.matches(Regex("[0-9a-f]{64}")) }
            ?: return Result.failure()
        // The one plugin playlist whose key matches; none or several give nothing.
        val url = playlistDao.fetchAll()
            .asSequence()
            .map { it.url }
            .filter { it.startsWith("m3u-plugin://") }
            .singleOrNull { PlaylistKeys.keyOf(it) == key }
            ?: return Result.success()
        return try {
            runCoordinator.withLocks(listOf(url)) {
                contributions.update(url)
                Result.success()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            // Retries on runs 0 to 2. The fourth run that errors returns failure.
            if (runAttemptCount < MAX_RUN_ATTEMPTS) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val DATA_PLAYLIST_KEY = "playlist-key"
        private const val MAX_RUN_ATTEMPTS = 3
    }
}
