package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.PluginRepository
import unnamed.RepositoryHolder
import java.util.concurrent.CancellationException

/**
 * Ends the provider playback sessions left open (WorkerCreator case 2), such as those of a
 * playback that stopped while the cleanup capacity was exhausted: each goes through the provider
 * client's cleanup and its row is deleted. Sessions opened before the input
 * "created_before" (epoch ms; default: now) are ended. The work retries while any stays open.
 */
class ProviderSessionCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val accounts: RepositoryHolder,
    private val pluginRepository: PluginRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val createdBefore = inputData.getLong("created_before", System.currentTimeMillis())
        return try {
            // Sessions of extension-owned providers end through their plugin.
            pluginRepository.bootstrap()
            if (accounts.cleanupSessions(createdBefore) == 0) Result.success() else Result.retry()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.retry()
        }
    }
}
