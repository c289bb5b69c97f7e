/*
 * Keeps at most one timeshift recording of an HLS stream in the app cache and publishes its local
 * playlist. fetchPlaylist first clears the previous session and every file under cache/timeshift.
 * It then feeds a loader session into an HlsSegmentWriter and polls every 100 ms until the
 * writer's totalDuration reaches 1. It gives up on callback refusal, a loader error, an HTTP
 * 4xx/5xx status or timeout: it records lastError, releases the session and returns null. On
 * success it keeps the session for clear() and emits a ChannelInfo2 on currentPlaylist.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

object TimeshiftManager {
    @Volatile
    var lastError: String? = null
        private set

    private var cacheSession: CacheHandle? = null
    private val _playlist = MutableStateFlow<ChannelInfo2?>(null)
    @JvmField
    val currentPlaylist: StateFlow<ChannelInfo2?> = _playlist

    @JvmStatic
    fun isCurrent(url: String?) = url != null && url == _playlist.value?.playlistUrl

    fun clear() {
        cacheSession?.let { HlsPlaylistLoader.release(it) }
        cacheSession = null
        _playlist.value = null
    }

    suspend fun fetchPlaylist(
        context: Context, url: String, userAgent: String?,
        headers: Map<String, String>, durationMinutes: Int,
        timeoutMillis: Long, shouldContinue: () -> Boolean
    ): String? {
        clear()
        val timeshiftDir = File(context.cacheDir, "timeshift")
        timeshiftDir.listFiles()?.forEach { it.deleteRecursively() }
        timeshiftDir.mkdirs()

        val outputDir = File(timeshiftDir, System.currentTimeMillis().toString())
        // Budget is free space minus 1500 MiB, clamped to 256 MiB through 8 GiB. For example, 1
        // GiB free gives −476 MiB, which is raised to 256 MiB.
        val maxBytes = (timeshiftDir.usableSpace - 1500L * 1024 * 1024)
            .coerceIn(256L * 1024 * 1024, 8L * 1024 * 1024 * 1024)
        val writer = HlsSegmentWriter(
            outputDir,
            durationMinutes * 60,
            maxBytes
        )

        val session = HlsPlaylistLoader.acquire(url, writer, userAgent, headers)
        val startTime = System.currentTimeMillis()
        try {
            while (writer.totalDuration < 1) {
                val status = session.entry.statusCode
                if (!shouldContinue.invoke() || session.entry.error != null || (status in 400..599) ||
                    System.currentTimeMillis() - startTime > timeoutMillis
                ) {
                    // An HTTP status takes precedence over the loader's error text. Otherwise the
                    // callback is asked again to tell cancellation from timeout.
                    lastError = if (status in 400..599) "HTTP $status" else session.entry.error
                        ?: if (!shouldContinue.invoke()) "cancelled" else "timeout"
                    HlsPlaylistLoader.release(session)
                    return null
                }
                delay(100)
            }
        } catch (e: Throwable) {
            // A cancelled or failed wait also releases the session, which clear() never sees.
            HlsPlaylistLoader.release(session)
            throw e
        }
        // Stored only after the wait succeeds, so clear() releases only sessions that produced
        // data.
        cacheSession = session

        val outputUrl = Uri.fromFile(File(writer.directory, "playlist.m3u8")).toString()
        _playlist.value = ChannelInfo2(url, outputUrl, durationMinutes)
        return outputUrl
    }
}
