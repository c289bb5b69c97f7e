package com.m3u.data.worker

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.watchcheesetv.player.R
import unnamed.ChannelSyncLambda
import unnamed.ProgrammeRepository
import unnamed.SubscriptionSource
import unnamed.UserCallable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Subscribes to a playlist (WorkerCreator case 4): a remote M3U URL, a local M3U file or an Xtream
 * account, as the input "data_source" says. The work itself is ChannelSyncLambda's mode 2, which
 * reads the inputs through the properties below and reports through [notify]. Tagged
 * "subscription" by its callers (the guide watches that tag).
 */
class SubscriptionWorker(
    context: Context,
    params: WorkerParameters,
    val playlistRepository: UserCallable,
    val programmeRepository: ProgrammeRepository,
    @JvmField val notificationManager: NotificationManager,
    val workManager: WorkManager,
) : CoroutineWorker(context, params) {
    val context: Context = context

    val url: String? = inputData.getString("url")
    val dataSource: SubscriptionSource? = SubscriptionSource.of(inputData.getString("data_source"))
    val fileUri: Uri? = inputData.getString("uri")?.let(Uri::parse)
    val overwrite: Boolean = inputData.getBoolean("overwrite", false)
    val title: String? = inputData.getString("title")
    val basicUrl: String? = inputData.getString("basic")
    val username: String? = inputData.getString("user")
    val password: String? = inputData.getString("pass")
    val isRefresh: Boolean = inputData.getBoolean("refresh", false)

    /** The file import runs through the same playlist repository. */
    val importer: UserCallable get() = playlistRepository

    /** This run's notification id, one per worker so two subscriptions do not share a notification. */
    private val notificationId = notificationIds.getAndIncrement()

    fun notificationId(): Int = notificationId

    /** Cancels the running subscription (shown with its progress). */
    @JvmField
    val notificationAction: Lazy<Notification.Action> = lazy {
        Notification.Action.Builder(null, context.getString(android.R.string.cancel), workManager.createCancelPendingIntent(id)).build()
    }

    /** Opens the program, where the playlist can be added again (shown when the subscription failed). */
    val retryAction: Lazy<Notification.Action> = lazy {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        val intent = PendingIntent.getActivity(context, notificationId, launch, PendingIntent.FLAG_IMMUTABLE)
        Notification.Action.Builder(null, context.getString(R.string.feat_setting_provider_discovery_retry), intent).build()
    }

    fun notificationBuilder(): Notification.Builder =
        Notification.Builder(context, "subscribe_channel")
            .setSmallIcon(R.drawable.round_file_download_24)
            .setContentTitle(title ?: url)

    fun notify(builder: Notification.Builder) {
        notificationManager.notify(notificationId, builder.build())
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        coroutineScope(ChannelSyncLambda(this, null) as suspend CoroutineScope.() -> Result)

    companion object {
        /** The next notification id of a subscription (apart from the reminders, which count from 0). */
        @JvmField
        val notificationIds = AtomicInteger(1000)
    }
}
