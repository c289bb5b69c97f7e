/*
 * Shares one download per key among any number of listeners: acquire adds a listener and starts a
 * session coroutine on the IO dispatcher if none is running, and release closes the listener and
 * cancels the session once its last listener leaves. The coroutine requests the key's address,
 * with optional headers after a '|', and peeks at the response. Plain bodies are copied chunk by
 * chunk to every listener. M3U playlists are polled, and each new segment is downloaded and handed
 * over with its duration and init section. acquire and release lock the sessions map itself, and
 * the released flag and stored call let release stop blocking network work.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object HlsPlaylistLoader {
    /**
     * SupervisorJob keeps one failing session coroutine from cancelling the scope or the other
     * sessions.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val sessions = HashMap<String, SessionEntry>()
    /**
     * Built on the first acquire and shared by every session.
     */
    private val clientLazy = lazy { OkHttpClient() }

    /** One media segment of a playlist: its media-sequence index, address and EXTINF duration. */
    private class Segment(val index: Long, val url: String, val duration: Double)

    /**
     * getOrPut uses headers and userAgent only when it creates the entry, so later callers with
     * the same key join the existing session with its first settings. A session whose job has
     * finished, for example after an unsupported playlist, is started again. The listener is added
     * before launch, so the loop in runSession sees a non-empty list.
     */
    fun acquire(
        key: String,
        listener: StreamListener,
        userAgent: String? = null,
        headers: Map<String, String> = emptyMap()
    ): CacheHandle {
        val client = clientLazy.value
        return synchronized(sessions) {
            val session = sessions.getOrPut(key) { SessionEntry(headers, key, userAgent) }
            session.listeners.add(listener)
            val job = session.job
            if (job == null || !job.isActive) {
                session.job = scope.launch { runSession(session, client) }
            }
            CacheHandle(session, listener)
        }
    }

    /**
     * Listener close errors are swallowed so the session bookkeeping still runs.
     */
    fun release(handle: CacheHandle) {
        synchronized(sessions) {
            val session = handle.session
            session.listeners.remove(handle.listener)

            try {
                handle.listener.close()
            } catch (ignored: Throwable) {
            }

            if (session.listeners.isEmpty()) {
                // Coroutine cancellation does not interrupt blocking execute or read calls, so
                // this flag and the call cancel below are what stop them.
                session.released = true
                session.job?.cancel()
                try {
                    session.call?.cancel()
                } catch (ignored: Throwable) {
                }

                // The identity check keeps a handle whose session was already replaced from
                // removing the newer session under the same key.
                if (sessions[session.key] === session) {
                    sessions.remove(session.key)
                }
            }
        }
    }

    /**
     * Retries with delays of 1, 2, 4 and then 8 seconds, which is the cap, resetting to 1 s after
     * any response handled without an exception. UnsupportedOperationException ends the coroutine
     * for good, and other exceptions only record errorText.
     */
    private suspend fun runSession(session: SessionEntry, client: OkHttpClient) {
        var backoffMs = 1000L
        var isInitialLoop = true

        while (coroutineContext.isActive && session.listeners.isNotEmpty()) {
            try {
                // Listeners are notified on every reconnect after the first attempt
                if (!isInitialLoop) {
                    session.listeners.forEach { it.onOpen() }
                }
                isInitialLoop = false

                val (urlString, headers) = splitUrlParams(session.key)
                val request = buildRequest(urlString, session, headers)

                val realCall = client.newCall(request)
                session.call = realCall
                // This covers a release that ran before session.call held this call, which it
                // therefore could not cancel.
                if (session.released) {
                    realCall.cancel()
                    return
                }

                val response = realCall.execute()
                response.use {
                    if (!response.isSuccessful) {
                        session.statusCode = response.code
                        throw IOException("HTTP ${response.code}")
                    }
                    // Non-success codes are stored and then thrown, so they take the retry path.
                    session.statusCode = 0

                    val finalUrl = response.request.url.toString()
                    val rawStream = response.body!!.byteStream()
                    // mark/reset below needs a buffered stream.
                    val stream = rawStream as? BufferedInputStream ?: BufferedInputStream(rawStream, 65536)

                    // Peek at the first bytes to detect an M3U playlist without consuming them
                    stream.mark(16)
                    // Seven bytes is the length of "#EXTM3U". A short or empty body (read below 7
                    // or -1) can only be detected by Content-Type.
                    val head = ByteArray(7)
                    val read = stream.read(head)
                    stream.reset()
                    val contentType = response.header("Content-Type") ?: ""

                    // Matches types such as "application/vnd.apple.mpegurl" or "audio/x-mpegurl".
                    if (contentType.contains("mpegurl", ignoreCase = true) ||
                        (read >= 7 && String(head, 0, read, Charsets.UTF_8).startsWith("#EXTM3U"))
                    ) {
                        // loadPlaylist returns when the playlist ends or stalls. The loop below
                        // then still waits and reconnects while listeners remain.
                        val playlistContent = String(stream.readBytes(), Charsets.UTF_8)
                        loadPlaylist(session, client, finalUrl, playlistContent, headers)
                        backoffMs = 1000L
                    } else {
                        pumpStream(session, stream)
                    }
                }
                backoffMs = 1000L
            } catch (e: CancellationException) {
                throw e
            } catch (e: UnsupportedOperationException) {
                session.error = e.message ?: "unsupported"
                session.errorText = session.error
                return
            } catch (e: Exception) {
                session.errorText = e.message ?: e::class.simpleName
            }
            // Checked before the delay so a cancelled or abandoned session exits at once.
            if (!coroutineContext.isActive || session.listeners.isEmpty()) break

            session.retries++
            delay(backoffMs)
            backoffMs = min(backoffMs * 2, 8000L)
        }
    }

    /**
     * User-Agent comes from the key's headers, then session.userAgent, then the fixed default when
     * blank. From the key's other headers only Referer is sent. session.headers are applied last,
     * and header() replaces same-named values, so they override both.
     */
    private fun buildRequest(urlString: String, session: SessionEntry, headers: Map<String, String>): Request {
        return Request.Builder().apply {
            url(urlString)
            val ua = headers["User-Agent"] ?: headers["user-agent"] ?: session.userAgent
            header("User-Agent", ua.takeIf { !it.isNullOrBlank() } ?: "VLC/3.0.21 LibVLC/3.0.21")
            headers["Referer"]?.let { header("Referer", it) }
            session.headers.forEach { (key, value) -> header(key, value) }
        }.build()
    }

    /**
     * Every listener gets the same shared buffer and a byte count, so it must consume the data
     * before returning, because the next read overwrites it. A listener that throws is skipped
     * without stopping the others. End of stream returns to runSession, which reconnects.
     */
    private suspend fun pumpStream(session: SessionEntry, stream: BufferedInputStream) {
        val buffer = ByteArray(65536)
        while (coroutineContext.isActive && session.listeners.isNotEmpty() && !session.released) {
            val read = stream.read(buffer)
            if (read < 0) {
                ErrorReporter2.report("stream ended")
                break
            }
            if (read == 0) continue

            session.bytesDownloaded += read
            for (listener in session.listeners) {
                try {
                    listener.writeData(read, buffer)
                } catch (ignored: Throwable) {}
            }
        }
    }

    /**
     * For a master playlist, picks the variant with the highest BANDWIDTH. Ties keep the first,
     * and a missing value counts as 0. For example, variants at 800000 and 2500000 choose the
     * latter, and its media playlist replaces the content.
     */
    private suspend fun loadPlaylist(
        session: SessionEntry,
        client: OkHttpClient,
        urlString: String,
        content: String,
        headers: Map<String, String>
    ) {
        var playlistUrl = urlString
        var playlistContent = content

        if (content.contains("#EXT-X-STREAM-INF")) {
            val lines = content.lines().map { it.trim() }
            var bestVariant: Pair<Long, String>? = null
            for (i in lines.indices) {
                val line = lines[i]
                if (!line.startsWith("#EXT-X-STREAM-INF")) continue
                val bandwidth = "BANDWIDTH=(\\d+)".toPattern().matcher(line).takeIf { it.find() }?.group(1)?.toLongOrNull() ?: 0L
                // The variant address is the next non-empty, non-comment line, and a tag with none
                // is skipped.
                val nextUrl = lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
                if (bestVariant == null || bandwidth > bestVariant.first) {
                    val resolvedUrl = runCatching { URI(urlString).resolve(nextUrl.trim()).toString() }.getOrElse { nextUrl }
                    bestVariant = bandwidth to resolvedUrl
                }
            }
            val variantUrl = bestVariant?.second
            if (variantUrl == null) {
                ErrorReporter2.report("no variant in master playlist")
                return
            }
            playlistUrl = variantUrl
            playlistContent = String(fetchBytes(client, session, playlistUrl, headers), Charsets.UTF_8)
        }

        // These values persist across polls. The init section is cached until its URI changes,
        // lastSeenIndex is the highest delivered segment index, and stalledCount counts
        // consecutive polls with nothing new.
        var initBytes: ByteArray? = null
        var currentInitUrl: String? = null
        var lastSeenIndex = -1L
        var stalledCount = 0

        while (coroutineContext.isActive && session.listeners.isNotEmpty()) {
            val lines = playlistContent.lines().map { it.trim() }
            var mediaSequence = 0L
            var targetDuration = 6
            var endList = false
            var hasEncryption = false
            var initUrl: String? = null
            val segments = mutableListOf<Segment>()
            var pendingDuration = 0.0

            // Segment indices are the current MEDIA-SEQUENCE plus position, so with sequence 100
            // three URIs become 100, 101 and 102. An EXTINF duration attaches to the next URI line
            // and is then reset.
            for (line in lines) {
                when {
                    line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> mediaSequence = line.substringAfter(':').trim().toLongOrNull() ?: 0L
                    line.startsWith("#EXT-X-TARGETDURATION:") -> targetDuration = line.substringAfter(':').trim().toDoubleOrNull()?.toInt() ?: 6
                    line.startsWith("#EXT-X-ENDLIST") -> endList = true
                    // The last KEY tag decides, and METHOD=NONE clears it.
                    line.startsWith("#EXT-X-KEY") -> hasEncryption = !line.contains("METHOD=NONE")
                    line.startsWith("#EXT-X-MAP") -> {
                        initUrl = "URI=\"([^\"]+)\"".toPattern().matcher(line).takeIf { it.find() }?.group(1)?.let { resolveUrl(playlistUrl, it) }
                    }
                    line.startsWith("#EXTINF:") -> {
                        pendingDuration = line.substringAfter(':').substringBefore(',').trim().toDoubleOrNull() ?: 0.0
                    }
                    line.isNotEmpty() && !line.startsWith("#") -> {
                        segments.add(Segment(mediaSequence + segments.size, resolveUrl(playlistUrl, line), pendingDuration))
                        pendingDuration = 0.0
                    }
                }
            }

            // Keeps the poll delay below from using a zero or negative target.
            targetDuration = targetDuration.coerceAtLeast(1)
            if (hasEncryption) {
                // Propagates to runSession, which records the message and ends the session.
                throw UnsupportedOperationException("encrypted HLS (AES) is not supported")
                return
            }
            if (initUrl != null && initUrl != currentInitUrl) {
                initBytes = fetchBytes(client, session, initUrl, headers)
                currentInitUrl = initUrl
            }

            // On a live playlist, start from the last few segments only
            val liveList = if (lastSeenIndex < 0 && !endList) segments.takeLast(3) else segments
            var newSegments = 0
            for (segment in liveList) {
                // A sequence that restarts below lastSeenIndex yields no new segments and counts
                // toward the stall limit.
                if (segment.index <= lastSeenIndex) continue
                if (!coroutineContext.isActive || session.listeners.isEmpty()) return
                val bytes = fetchBytes(client, session, segment.url, headers)
                session.bytesDownloaded += bytes.size
                for (listener in session.listeners) {
                    runCatching { listener.writeSample(bytes, segment.duration, initBytes) }
                }
                lastSeenIndex = segment.index
                newSegments++
            }

            // For an ENDLIST playlist, the first pass delivers everything and the next poll ends
            // here.
            if (endList && newSegments == 0) {
                ErrorReporter2.report("playlist ended")
                return
            }

            // Thirteen consecutive empty polls end loading. With target 6, each wait is 3000 ms,
            // so about 39 s pass plus fetch time.
            stalledCount = if (newSegments > 0) 0 else stalledCount + 1
            if (stalledCount > 12) {
                ErrorReporter2.report("playlist stopped updating")
                return
            }
            // For example, target 1 gives 500 ms, which is raised to 1000, and target 20 gives
            // 10000, which is capped at 6000.
            delay((targetDuration * 500L).coerceIn(1000L, 6000L))
            // Re-fetches the media playlist, not the master.
            playlistContent = String(fetchBytes(client, session, playlistUrl, headers), Charsets.UTF_8)
        }
    }

    /**
     * Makes up to three attempts, storing each call for release to cancel. Only IOExceptions are
     * retried, and other exceptions propagate at once. After every failed attempt, including the
     * last, it blocks for 300, 600 and then 900 ms, unless the session was released, in which case
     * it rethrows immediately.
     */
    private fun fetchBytes(client: OkHttpClient, session: SessionEntry, urlString: String, headers: Map<String, String>): ByteArray {
        var lastError: IOException? = null
        repeat(3) { attempt ->
            try {
                if (session.released) throw IOException("released")
                val request = buildRequest(urlString, session, headers)
                val realCall = client.newCall(request).also { session.call = it }
                return realCall.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body!!.bytes()
                }
            } catch (e: IOException) {
                lastError = e
            }
            if (session.released) throw lastError!!
            Thread.sleep(300L * (attempt + 1))
        }
        throw lastError ?: IOException("download failed")
    }

    /** Resolves a playlist entry against the playlist's address, as the variant URIs are. */
    private fun resolveUrl(base: String, ref: String): String =
        runCatching { URI(base).resolve(ref.trim()).toString() }.getOrElse { ref }

    /**
     * Splits at the first '|', so "u|User-Agent=X&Referer=Y" gives "u" and two headers. Pairs
     * without '=' or with an empty name are dropped, values may contain '=' and are not decoded,
     * and a repeated name keeps its last value.
     */
    private fun splitUrlParams(raw: String): Pair<String, Map<String, String>> {
        val index = raw.indexOf('|')
        if (index < 0) return Pair(raw, emptyMap())
        val headers = raw.substring(index + 1).split('&').mapNotNull {
            val eq = it.indexOf('=')
            if (eq <= 0) null else it.substring(0, eq) to it.substring(eq + 1)
        }.toMap()
        return Pair(raw.substring(0, index), headers)
    }
}
