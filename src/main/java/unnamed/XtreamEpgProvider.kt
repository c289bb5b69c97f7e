/*
 * Fetches short programme guides for the channels of an Xtream account and caches them per channel
 * id. fetchShortEpg serves fresh cache entries, starts or joins one lazy request per stale
 * channel, waits up to a timeout, then reads the answers back out of the cache. Each request runs
 * on the shared IO scope under the rate limiter, parses its JSON, writes a cache entry and moves
 * revision on when it found programmes, so observers can fetch again after a timeout.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withPermit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal class XtreamEpgProvider(
    val client: HttpClientHolder,
) {
    /**
     * Written only by request coroutines and read by fetchShortEpg, where the failed flag and
     * fetch time decide expiry.
     */
    val cache = ConcurrentHashMap<Int, EpgCacheEntry>()
    val rateLimiter = RateLimiterEntry(4)
    val json = Json { ignoreUnknownKeys = true }
    /**
     * SupervisorJob keeps one failed request from cancelling the others; IO suits the blocking
     * execute call.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lets concurrent fetches for one channel share a single request.
     */
    val ongoingRequests = ConcurrentHashMap<Int, Deferred<*>>()

    val _revision = MutableStateFlow(0L)
    val revision: StateFlow<Long> = _revision

    /**
     * Returns only channels with usable programmes; an unparsable account or a blank username
     * gives an empty map. Requests outlive the timeout and fill the cache for later calls.
     */
    suspend fun fetchShortEpg(
        playlistUrl: String,
        channels: List<ChannelEntity>,
        timeoutMs: Long,
    ): Map<Int, List<ProgramEntry2>> {
        val credentials = parseXtreamAccount(playlistUrl)
        if (credentials == null || credentials.username.isBlank()) return emptyMap()
        val now = System.currentTimeMillis()
        val result = HashMap<Int, List<ProgramEntry2>>()
        val pending = ArrayList<Pair<Int, Deferred<*>>>()
        for (channel in channels) {
            val channelId = channel.id
            // Failed lookups expire sooner than empty ones, empty ones sooner than filled ones.
            val cached = cache[channelId]?.takeIf { entry ->
                val ttl = if (entry.failed) 60000L else if (entry.programmes.isEmpty()) 300000L else 900000L
                // Example: an entry with programmes fetched 120000 ms ago is kept (under 900000),
                // while a failed one of the same age is dropped (over 60000) and fetched again.
                now - entry.fetchedAt < ttl
            }
            if (cached != null) {
                // A fresh failed entry adds nothing and starts no request, so a failing channel is
                // retried at most once per 60000 ms.
                if (!cached.failed) result[channelId] = cached.programmes
            } else {
                // Channels whose URL has no numeric last segment are skipped without a request.
                val streamId = urlIdPattern.find(channel.url)?.groupValues?.get(1)
                if (streamId != null) {
                    val request = ongoingRequests.computeIfAbsent(channelId) {
                        startShortEpgRequest(channel, credentials, streamId)
                    }
                    // Needed because requests are created LAZY; starting one that is already
                    // running does nothing.
                    request.start()
                    pending.add(channelId to request)
                }
            }
        }
        // With timeoutMs of zero or less nothing is awaited; only requests that have already
        // finished show up below.
        if (pending.isNotEmpty() && timeoutMs > 0L) {
            withTimeoutOrNull(timeoutMs) { pending.map { it.second }.awaitAll() }
        }
        // Reads the cache rather than the awaited values, so a request still running after the
        // timeout adds nothing to this result.
        for ((channelId, _) in pending) {
            val entry = cache[channelId]
            if (entry != null && !entry.failed) result[channelId] = entry.programmes
        }
        return result
    }

    /**
     * Unparsable JSON or a missing epg_listings array gives an empty list; listings without a
     * valid start and stop are dropped.
     */
    fun parseShortEpg(channel: ChannelEntity, body: String): List<ProgramEntry2> {
        val root = runCatching { json.parseToJsonElement(body) }.getOrNull()
        if (root != null) {
            val listings = (root as? JsonObject)?.get("epg_listings") as? JsonArray
            if (listings != null) {
                val programmes = listings.mapNotNull { element ->
                    val listing = element as? JsonObject ?: return@mapNotNull null
                    // Timestamps in seconds become milliseconds ("1000" gives 1000000); without
                    // one, the text time is parsed.
                    val start = stringValue(listing, "start_timestamp")?.trim()?.toLongOrNull()?.let { it * 1000L }
                        ?: stringValue(listing, "start")?.let { parseEpgTime(it) }
                    val stop = stringValue(listing, "stop_timestamp")?.trim()?.toLongOrNull()?.let { it * 1000L }
                        ?: stringValue(listing, "end")?.let { parseEpgTime(it) }
                    if (start == null || stop == null || stop <= start) return@mapNotNull null
                    val epgId = channel.key?.takeUnless { it.isBlank() }
                        ?: ("xtream:" + urlIdPattern.find(channel.url)?.groupValues?.get(1))
                    val title = decodeEpgText(stringValue(listing, "title") ?: "").ifBlank { channel.title }
                    val description = decodeEpgText(stringValue(listing, "description") ?: "")
                    ProgramEntry2(epgId, "xtream-short-epg", start, stop, title, description, null, emptyList<String>(), 0)
                }
                return programmes.sortedWith(compareBy { it.start })
            }
        }
        return emptyList()
    }

    /**
     * The lazily started request for one channel's short EPG (`player_api.php?action=get_short_epg`,
     * at most six listings, 15 s for the whole call), run under [rateLimiter]. Its result goes
     * into [cache]: the parsed programmes (an unsuccessful answer gives none), or a failed, empty
     * entry when the call or the URL fails. Only a non-empty result moves [revision] on (to the
     * current time); the request always leaves [ongoingRequests].
     */
    fun startShortEpgRequest(channel: ChannelEntity, account: XtreamAccount, streamId: String): Deferred<*> =
        scope.async(start = CoroutineStart.LAZY) {
            try {
                val programmes = rateLimiter.withPermit {
                    runCatching {
                        val requestUrl = account.serverUrl.toHttpUrl().newBuilder()
                            .encodedPath("/player_api.php")
                            .addQueryParameter("username", account.username)
                            .addQueryParameter("password", account.password)
                            .addQueryParameter("action", "get_short_epg")
                            .addQueryParameter("stream_id", streamId)
                            .addQueryParameter("limit", "6")
                            .build()
                        val call = client.newCall(Request.Builder().url(requestUrl).build())
                        call.timeout().timeout(15L, TimeUnit.SECONDS)
                        call.execute().use { response ->
                            if (!response.isSuccessful) emptyList() else parseShortEpg(channel, response.body!!.string())
                        }
                    }.getOrNull()
                }
                // A null result (an exception) marks the entry failed, so it expires after 60000
                // ms; an empty list from an unsuccessful answer expires after 300000 ms.
                cache[channel.id] = EpgCacheEntry(programmes ?: emptyList(), System.currentTimeMillis(), programmes == null)
                if (!programmes.isNullOrEmpty()) _revision.value = System.currentTimeMillis()
                programmes
            } finally {
                // Also runs on cancellation, so a later fetch can start a new request for this
                // channel.
                ongoingRequests.remove(channel.id)
            }
        }

    /** A listing time as text, "2024-01-15 20:00:00" (UTC) or XMLTV's "20240115200000 +0000"; null if neither. */
    fun parseEpgTime(text: String): Long? {
        val value = text.trim()
        for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss Z", "yyyyMMddHHmmss")) {
            // A new formatter for each attempt, so none is shared across IO threads; patterns
            // without a zone read the time as UTC.
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val parsed = runCatching { format.parse(value) }.getOrNull()
            if (parsed != null) return parsed.time
        }
        return null
    }

    /** The Xtream API sends titles and descriptions in Base64; text that is not Base64 stays as it is. */
    fun decodeEpgText(text: String): String {
        if (text.isBlank()) return text
        return runCatching {
            // Invalid Base64 or invalid UTF-8 bytes throw, and getOrDefault then returns the
            // original text.
            val bytes = Base64.getDecoder().decode(text.trim())
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString()
        }.getOrDefault(text)
    }

    companion object {
        /**
         * Captures the digits of the last path segment, with an optional extension and query, e.g.
         * "/live/u/p/1234.ts" gives 1234.
         */
        val urlIdPattern = Regex("/(\\d+)(?:\\.[A-Za-z0-9]+)?(?:\\?.*)?$")

        fun stringValue(obj: JsonObject, key: String): String? {
            // Null for a missing key, a non-primitive value or JSON null; numbers come back as
            // their text.
            return (obj[key] as? JsonPrimitive)?.contentOrNull
        }
    }
}
