/*
 * Runs one background task of one extension. It reads the extension id and the task id, bootstraps
 * the plugin repository, and calls the runtime with a BACKGROUND_TASK request. ExtensionResults
 * maps the response status and attempt count to the WorkManager result. Bad input fails at once,
 * while thrown errors are retried.
 */
package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.BackgroundTaskRequest
import unnamed.ExtensionId
import unnamed.ExtensionMethods
import unnamed.ExtensionResults
import unnamed.ExtensionRuntime
import unnamed.PluginRepository
import java.util.concurrent.CancellationException

class ExtensionBackgroundTaskWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val runtime: ExtensionRuntime,
    private val pluginRepository: PluginRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val rawId = inputData.getString(DATA_EXTENSION_ID) ?: return Result.failure()
        val extensionId = runCatching {
            // Both construction and validation must pass. Anything thrown by either becomes null,
            // and the job returns failure.
            ExtensionId(rawId).also { ExtensionId.validate(rawId) }
        }.getOrNull() ?: return Result.failure()
        val taskId = inputData.getString(DATA_TASK_ID)
            ?.takeIf { it.isNotBlank() } ?: return Result.failure()
        return try {
            pluginRepository.bootstrap()
            val response = runtime.call(
                extensionId,
                ExtensionMethods.BACKGROUND_TASK,
                BackgroundTaskRequest(taskId, runAttemptCount)
            )
            ExtensionResults.toWorkerResult(response.status, runAttemptCount)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            // Retries while runAttemptCount is 0, 1 or 2, and fails on the fourth run, so there
            // are at most four runs.
            if (runAttemptCount < MAX_RUN_ATTEMPTS) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val DATA_EXTENSION_ID = "extension-id"
        const val DATA_TASK_ID = "task-id"
        private const val MAX_RUN_ATTEMPTS = 3
    }
}
