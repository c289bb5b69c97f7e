package com.m3u.data.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import net.watchcheesetv.player.R
import unnamed.UserCallable
import java.util.concurrent.CancellationException

/**
 * Restores the playlists from the backup file at the "uri" input; the counterpart of
 * [BackupWorker], built by WorkerCreator from the same two dependencies.
 */
class RestoreWorker(
    private val context: Context,
    params: WorkerParameters,
    private val playlistRepository: UserCallable,
    private val notificationManager: NotificationManager
) : CoroutineWorker(context, params) {
    private val uri = inputData.getString("uri")?.let(Uri::parse)

    override suspend fun doWork(): Result {
        registerNotificationChannel()
        uri ?: return Result.failure()
        return try {
            playlistRepository.restore(uri)
            Result.success()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure()
        }
    }

    private fun registerNotificationChannel() {
        val notificationChannel = NotificationChannel(
            "subscribe_channel",
            context.getString(R.string.data_worker_restore_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = context.getString(
            R.string.data_worker_restore_notification_channel_description
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        registerNotificationChannel()
        val notification = Notification.Builder(context, "subscribe_channel").run {
            setSmallIcon(R.drawable.round_file_download_24)
            setContentTitle(context.getString(R.string.data_worker_restore_notification_title))
            build()
        }
        return ForegroundInfo(1225, notification)
    }
}
