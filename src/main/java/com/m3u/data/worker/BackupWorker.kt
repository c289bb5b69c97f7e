/*
 * Backs up playlists to a destination URI supplied as input data under "uri", running as a
 * WorkManager coroutine worker. doWork makes sure the notification channel exists, hands the URI
 * to the backup call and turns the outcome into a success or failure result. getForegroundInfo
 * shows a low-importance notification on the same channel when the work runs in the foreground.
 */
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

class BackupWorker(
    private val context: Context,
    params: WorkerParameters,
    private val playlistRepository: UserCallable,
    private val notificationManager: NotificationManager
) : CoroutineWorker(context, params) {
    /**
     * Read once when the worker is built; if the key is missing, the value is null and doWork
     * fails without attempting a backup.
     */
    private val uri = inputData.getString("uri")?.let(Uri::parse)

    override suspend fun doWork(): Result {
        registerNotificationChannel()
        uri ?: return Result.failure()
        return try {
            playlistRepository.backup(uri)
            Result.success()
        } catch (e: Exception) {
            // Cancellation is rethrown so WorkManager sees the stop itself; any other exception
            // from the backup becomes a plain failure with no output data.
            if (e is CancellationException) throw e
            Result.failure()
        }
    }

    /**
     * Called from both doWork and getForegroundInfo, so the channel exists whichever runs first;
     * creating a channel with an existing id does not add a duplicate.
     */
    private fun registerNotificationChannel() {
        val notificationChannel = NotificationChannel(
            "subscribe_channel",
            context.getString(R.string.data_worker_backup_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = context.getString(
            R.string.data_worker_backup_notification_channel_description
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        registerNotificationChannel()
        // The channel id must match the one registered above, or the notification has no channel
        // to post to.
        val notification = Notification.Builder(context, "subscribe_channel").run {
            setSmallIcon(R.drawable.round_file_download_24)
            setContentTitle(context.getString(R.string.data_worker_backup_notification_title))
            build()
        }
        val foregroundInfo = ForegroundInfo(1225, notification)
        return foregroundInfo
    }
}
