package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import net.watchcheesetv.player.R

/**
 * The DVR's user notices (start, stop, refusals), posted on the "cheesetv_dvr_alerts" channel
 * that the alarm receiver uses too. Each notice has a tag, so a later notice for the same
 * recording and step replaces the earlier one.
 */
object DvrNotifier {
    private const val CHANNEL = "cheesetv_dvr_alerts"
    private const val ID = 1

    /** Recording ids whose refusal was already told; their "skipped" notice is left out once. */
    @JvmField
    val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun show(context: Context, tag: String, title: String, text: String) {
        val nm = context.getSystemService(NotificationManager::class.java) ?: return
        nm.createNotificationChannel(NotificationChannel(CHANNEL, "DVR alerts", NotificationManager.IMPORTANCE_HIGH))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let { PendingIntent.getActivity(context, 3, it, PendingIntent.FLAG_IMMUTABLE) }
        val n = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.round_file_download_24)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        nm.notify(tag, ID, n)
    }

    fun notifyStarted(context: Context, id: String, title: String) {
        show(context, "start_$id", "Recording \"$title\"", "Recording started.")
    }

    /** [reason] is null for a recording that ran to its end. */
    fun notifyStopped(context: Context, id: String, title: String, reason: String?) {
        context.getSystemService(NotificationManager::class.java)?.cancel("start_$id", ID)
        if (reason == null) {
            show(context, "stop_$id", "Recorded \"$title\"", "The recording is in Recordings.")
        } else {
            show(context, "stop_$id", "Recording stopped: \"$title\"", reason)
        }
    }
}
