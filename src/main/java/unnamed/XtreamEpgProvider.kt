package unnamed

import java.util.concurrent.ConcurrentHashMap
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
    val cache = ConcurrentHashMap<Int, EpgCacheEntry>()
    val rateLimiter = RateLimiterEntry(4)
    val json = Json { ignoreUnknownKeys = true }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val ongoingRequests = ConcurrentHashMap<Int, Deferred<*>>()

    val _revision = MutableStateFlow(0L)
    val revision: StateFlow<Long> = _revision

    suspend fun fetchShortEpg(
        playlistUrl: String,
        channels: List<Channel>,
        timeoutMs: Long,
    ): Map<Int, List<EpgProgramme>> {
        val credentials = parseXtreamCredentials(playlistUrl)
        if (credentials == null || credentials.username.isBlank()) return emptyMap()
        val now = System.currentTimeMillis()
        val result = HashMap<Int, List<EpgProgramme>>()
        val pending = ArrayList<Pair<Int, Deferred<*>>>()
        for (channel in channels) {
            val channelId = channel.id
            // Failed lookups expire sooner than empty ones, empty ones sooner than filled ones.
            val cached = cache[channelId]?.takeIf { entry ->
                val ttl = if (entry.failed) 60000L else if (entry.programmes.isEmpty()) 300000L else 900000L
                // Worked example: an entry fetched 400000 ms ago is still fresh with programmes
                // (900000) but stale if empty (300000) or failed (60000).
                now - entry.fetchedAt < ttl
            }
            if (cached != null) {
                // A fresh failed entry leaves the channel out of the result and blocks a new
                // request until its 60 s lapse.
                if (!cached.failed) result[channelId] = cached.programmes
            } else {
                val streamId = urlIdPattern.find(channel.url)?.groupValues?.get(1)
                if (streamId != null) {
                    // Concurrent callers for the same channel share one in-flight request instead
                    // of starting duplicates.
                    val request = ongoingRequests.computeIfAbsent(channelId) {
                        startShortEpgRequest(channel, credentials, streamId)
                    }
                    // Starts the request if it was created lazily; on an already running Deferred
                    // this does nothing.
                    request.start()
                    pending.add(channelId to request)
                }
            }
        }
        // A zero or negative timeout skips waiting, so only entries already cached appear below.
        if (pending.isNotEmpty() && timeoutMs > 0L) {
            // On timeout only the wait is cancelled; the requests keep running and later calls can
            // find their entries in the cache.
            withTimeoutOrNull(timeoutMs) { pending.map { it.second }.awaitAll() }
        }
        for ((channelId, _) in pending) {
            val entry = cache[channelId]
            if (entry != null && !entry.failed) result[channelId] = entry.programmes
        }
        return result
    }

    fun parseShortEpg(channel: Channel, body: String): List<EpgProgramme> {
        val root = runCatching { json.parseToJsonElement(body) }.getOrNull()
        if (root != null) {
            val listings = (root as? JsonObject)?.get("epg_listings") as? JsonArray
            if (listings != null) {
                val programmes = listings.mapNotNull { element ->
                    val listing = element as? JsonObject ?: return@mapNotNull null
                    // Timestamps are in seconds, e.g. "1700000000" becomes 1700000000000 ms;
                    // otherwise the text field goes through parseEpgTime.
                    val start = stringValue(listing, "start_timestamp")?.trim()?.toLongOrNull()?.let { it * 1000L }
                        ?: stringValue(listing, "start")?.let { parseEpgTime(it) }
                    val stop = stringValue(listing, "stop_timestamp")?.trim()?.toLongOrNull()?.let { it * 1000L }
                        ?: stringValue(listing, "end")?.let { parseEpgTime(it) }
                    // Listings with a missing time, zero length or a stop before the start are
                    // dropped.
                    if (start == null || stop == null || stop <= start) return@mapNotNull null
                    val epgId = channel.epgId?.takeUnless { it.isBlank() }
                        ?: ("xtream:" + urlIdPattern.find(channel.url)?.groupValues?.get(1))
                    // A blank title falls back to the channel name.
                    val title = decodeEpgText(stringValue(listing, "title") ?: "").ifBlank { channel.name }
                    val description = decodeEpgText(stringValue(listing, "description") ?: "")
                    EpgProgramme(epgId, "xtream-short-epg", start, stop, title, description, categories = emptyList())
                }
                return programmes.sortedWith(compareBy { it.start })
            }
        }
        // Unparsable JSON, a non-object root or a missing epg_listings array gives an empty list
        // instead of throwing.
        return emptyList()
    }

    companion object {
        /**
         * Captures the last numeric path segment, with an optional extension and query, e.g.
         * ".../12345.ts?x=1" gives "12345".
         */
        val urlIdPattern = Regex("/(\\d+)(?:\\.[A-Za-z0-9]+)?(?:\\?.*)?$")

        fun stringValue(obj: JsonObject, key: String): String? {
            return (obj[key] as? JsonPrimitive)?.contentOrNull
        }
    }
}
