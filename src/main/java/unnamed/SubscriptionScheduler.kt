package unnamed

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.m3u.data.worker.SubscriptionWorker
import java.util.UUID

/**
 * The subscription's entry points (the TV server's route, ContinuationDispatcher:569/585; the
 * add-playlist form's submit, LambdaDispatcher2 case 24 as gw3.G / gw3.H), written from those
 * callers: a one-time SubscriptionWorker request with the inputs it reads, tagged "subscription"
 * (the guide watches that tag), enqueued on the given WorkManager; the request's id is returned.
 */
object SubscriptionScheduler {
    /** An M3U playlist: a link (source "remote"), or a picked file's Uri (file:// or content://: source "m3u", read under "uri"). */
    @JvmStatic
    fun subscribeM3u(workManager: WorkManager, title: String, url: String, refresh: Boolean): UUID {
        val file = url.startsWith("file://") || url.startsWith("content://")
        val input = workDataOf("title" to title, "url" to url, "refresh" to refresh, "uri" to (if (file) url else null),
            "data_source" to (if (file) SubscriptionSource.M3U else SubscriptionSource.REMOTE).key)
        return OneTimeWorkRequest.Builder(SubscriptionWorker::class.java).setInputData(input).addTag("subscription").build()
            .also { workManager.enqueue(it) }.id
    }

    /** An Xtream account: its server [address], [username] and [password] (source "xtream"). */
    @JvmStatic
    fun subscribeXtream(workManager: WorkManager, title: String, url: String, address: String, username: String, password: String, refresh: Boolean): UUID {
        val input = workDataOf("title" to title, "url" to url, "refresh" to refresh, "data_source" to SubscriptionSource.XTREAM.key,
            "basic" to address, "user" to username, "pass" to password)
        return OneTimeWorkRequest.Builder(SubscriptionWorker::class.java).setInputData(input).addTag("subscription").build()
            .also { workManager.enqueue(it) }.id
    }
}
