/*
 * Checks that the channel appears in one of the listed playlists. If it does, it compares the
 * stored latest value and the last-sync time in shared preferences to decide whether to download
 * EPG data. The download is bounded by a timeout and read through a callback that fills a count
 * and a failure flag. On success it records the sync time and purges older rows. The channel is
 * removed from the shared pending list before the work and added back in a finally block.
 */
package unnamed

import android.content.SharedPreferences
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Coroutine that syncs EPG for a single channel, but only if the channel
// exists in at least one playlist.
class EpgSyncCoroutine(
    private val channelIds: List<String>,
    private val request: SyncRequest,
    private val channelId: String,
    private val force: Boolean,
    private val timestamp: Long,
    private val scope: CoroutineScope,
    private val sharedState: SharedState,
    private val retryCounter: AtomicInteger,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), Callback {

    /**
     * Copies every captured argument into a new instance bound to the given continuation; invoke
     * depends on this.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        EpgSyncCoroutine(
            channelIds, request, channelId, force, timestamp, scope, sharedState, retryCounter,
            completion as Continuation<Any?>
        )

    override suspend fun run() {
        val logger = request.logger
        val sharedPrefs = request.sharedPrefs
        val throttle = request.throttle
        val pendingChannels = request.pendingChannels

        val playlistRepo = request.playlistRepository as PlaylistRepository

        // Stops at the first playlist whose items contain the channel and skips keys whose lookup
        // returns null; with no match the method returns before the try, so the pending list is
        // untouched.
        var found = false
        for (id in channelIds) {
            val playlist = playlistRepo.fetchByKey(id)
            if (playlist == null) continue
            val items = playlist.getPlaylistItems()
            if (items != null && items.contains(channelId)) {
                found = true
                break
            }
        }

        if (!found) {
            return
        }

        try {
            // Retries until no other writer changed the list between the read and the
            // compare-and-set.
            while (true) {
                val current = pendingChannels.value
                val updated = ListUtils.removeItem(current as List<String>, channelId)
                if (pendingChannels.compareAndSet(current, updated)) break
            }

            val latest = performSuspending(
                (throttle as EpgDaoImpl).db, true, false, StringArgLambda(channelId, 24)
            ) as Long?
            val lastSync = (sharedPrefs.value as SharedPreferences).getLong(channelId, 0L)
            // Skips only when not forced, a stored value exists and exceeds timestamp plus
            // 10800000, and the last sync lies within 43200000 of timestamp; e.g. timestamp
            // 50000000 and lastSync 20000000 differ by 30000000, under the limit; an unset
            // lastSync reads as 0.
            if (!force && latest != null && latest > timestamp + 10800000L &&
                timestamp - lastSync < 43200000L
            ) {
                // Stored data is still fresh; skip the download
                logger.debug(arrayOf())
                return
            }

            // A ChildCancellationException from the timeout is rethrown as an IOException carrying
            // it as cause.
            val download = try {
                withTimeout(
                    540000L,
                    FetchLambda(request, channelId, sharedState, retryCounter, null, 26)
                ) as DownloadStream
            } catch (e: ChildCancellationException) {
                throw IOException("EPG download timed out", e)
            }

            try {
                // Starts as failed, so the sync time is stored only if the read callback sets it
                // false and counts at least one item.
                val failed = Ref.BooleanRef()
                failed.element = true
                val count = Ref.IntRef()
                download.consume(1000, ReadLambda(count, request, failed, channelId, null, 12))
                if (!failed.element && count.element > 0) {
                    (sharedPrefs.value as SharedPreferences).edit().putLong(channelId, timestamp).apply()
                    // Cutoff is timestamp minus 21600000, e.g. 50000000 gives 28400000; the
                    // returned count is discarded.
                    val cutoff = timestamp - 21600000L
                    // Cleanup failures are ignored
                    runCatching {
                        (performSuspending(
                            (throttle as EpgDaoImpl).db, false, true, LongArgLambda(cutoff, 3)
                        ) as Number).toInt()
                    }
                } else {
                    logger.warn(arrayOf())
                }
            } finally {
                // Closed even when reading throws, before the outer finally runs.
                download.close()
            }
        } finally {
            // Runs on every path past the playlist check, including the freshness skip and
            // exceptions.
            syncRemaining(pendingChannels)
        }
    }

    /**
     * Adds this channel back with the same compare-and-set retry used for removal.
     */
    private fun syncRemaining(pendingChannels: MutableStateBox) {
        while (true) {
            val current = pendingChannels.value
            val updated = ListUtils.addItem(channelId, current as List<String>)
            if (pendingChannels.compareAndSet(current, updated)) break
        }
    }

    /**
     * Builds a new instance from the passed continuation and starts it with Unit.
     */
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as EpgSyncCoroutine).invokeSuspend(Unit)
}
