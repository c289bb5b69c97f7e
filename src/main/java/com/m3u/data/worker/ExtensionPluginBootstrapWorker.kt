/*
 * Runs PluginRepository.bootstrap as background work. It returns success when bootstrap returns
 * and rethrows cancellation. Any other exception is retried, with no cap on attempts.
 */
package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.PluginRepository
import java.util.concurrent.CancellationException

class ExtensionPluginBootstrapWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: PluginRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        repository.bootstrap()
        Result.success()
    } catch (cause: CancellationException) {
        throw cause
    } catch (_: Exception) {
        Result.retry()
    }
}
