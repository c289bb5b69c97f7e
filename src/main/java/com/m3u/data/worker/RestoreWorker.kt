package com.m3u.data.worker

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.UserCallable
import java.util.concurrent.CancellationException

/**
 * Restores the playlists from the backup file at the "uri" input; the counterpart of
 * [BackupWorker], built by WorkerCreator from the same two dependencies. It posts no
 * notification of its own, so the notification manager is taken but not used.
 */
class RestoreWorker(
    context: Context,
    params: WorkerParameters,
    private val playlistRepository: UserCallable,
    notificationManager: NotificationManager
) : CoroutineWorker(context, params) {
    private val uri = inputData.getString("uri")?.let(Uri::parse)

    override suspend fun doWork(): Result {
        uri ?: return Result.failure()
        return try {
            playlistRepository.restore(uri)
            Result.success()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure()
        }
    }
}
