package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

// The names ProviderClient.kt uses that were found nowhere else: the program's own types, written
// from ProviderClient's calls, and thin forms of okhttp/okio calls (R8 had inlined or merged them).

/**
 * Bounds the provider playbacks being started plus the session cleanups still running: one permit
 * each (startPlayback takes one without waiting). Cleanups run on [scope].
 */
class CleanupLimiter(capacity: Int) {
    val permits = Semaphore(capacity)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/** One permit of a [CleanupLimiter]; released once, either at once or after a cleanup has run. */
class CleanupLease(val limiter: CleanupLimiter) {
    private val released = AtomicBoolean(false)

    fun release() {
        if (released.compareAndSet(false, true)) {
            limiter.permits.release()
        }
    }

    /** Runs [cleanup] on the limiter's scope and releases the permit when it has ended. */
    fun releaseAfter(cleanup: suspend () -> Unit) {
        limiter.scope.launch {
            try {
                cleanup()
            } catch (e: Exception) {
                // A failed close leaves the session to the session cleanup worker.
            } finally {
                release()
            }
        }
    }
}

/** What to ask the provider for when a playback is started. */
class PlaybackOptions(val maxStreamingBitrate: Int? = null)

/** The provider item to play (a channel's playback reference) and the account's access token. */
class ProviderPlaybackSource(
    val itemId: String,
    val mediaSourceId: String?,
    val sourceType: String,
    val accessToken: String?,
)

/** kotlin.jvm.internal.Ref.ObjectRef (R8-merged; the int selects nothing used here). */
class ValueRef(kind: Int) {
    @JvmField
    var value: Any? = null
}

/** A suspending step whose failure captureFailure returns instead of throwing. */
fun interface SuspendAction {
    suspend fun run()
}

/** Turns a provider response into the value execute resumes with. */
fun interface ResponseReader {
    fun read(response: ProviderResponse): Any?
}

/** okhttp's Response with its body, which a provider response always has. */
class ProviderResponse(val response: Response) {
    val body: ResponseBody
        get() = response.body!!
    val code: Int
        get() = response.code
}

/**
 * The interceptor ProviderClient adds to its client. Its body is not in the first commit; it hands
 * the request on unchanged.
 */
object ProviderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/** The server type createRequest passes to ClientIdentity.buildHeaders when none is given. */
val DEFAULT_REQUEST_METHOD: String = ServerTypes.mediaBrowser

/** ClientIdentity's headers (server type, token, user id) as ProviderClient.createRequest adds them. */
@Suppress("UNCHECKED_CAST")
fun ProviderClient.buildHeaders(serverType: String, token: String?, userId: String?): Map<String, String> =
    deviceInfo.buildHeaders(serverType, token, userId) as Map<String, String>

/** okio.Buffer() (the int is R8's, unused). */
fun Buffer(unused: Int): okio.Buffer = okio.Buffer()

/** okhttp's RealCall(client, request, forWebSocket): the client's new call. */
fun HttpCall(client: OkHttpClient, request: Request, forWebSocket: Boolean): Call = client.newCall(request)

/** Kind 1: cancels the call when the waiting coroutine is cancelled. */
fun gs3(call: Call, kind: Int): (Throwable?) -> Unit = { call.cancel() }

/** Kind 5: resumes the continuation with what the reader makes of the response, or its failure. */
fun <T> xt4(kind: Int, continuation: CancellableContinuation<T>, reader: ResponseReader): Callback =
    object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onResponse(call: Call, response: Response) {
            val value = try {
                response.use { reader.read(ProviderResponse(it)) as T }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                return
            }
            continuation.resume(value)
        }
    }

/** Kind 11: the JSON reader of provider answers (ProviderClient.lazyClient). */
fun ob5(kind: Int): () -> Json = { Json { ignoreUnknownKeys = true } }

/** okhttp's HttpUrl.Builder().parse(base, input): the absolute URL [build] returns. */
class HttpUrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): HttpUrlBuilder {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): HttpUrl = url!!
}

/** okhttp.internal's delimiterOffset: the first index in [start, end) holding one of [delimiters], else end. */
fun delimiterOffset(start: Int, end: Int, input: String, delimiters: String): Int {
    for (i in start until end) {
        if (delimiters.indexOf(input[i]) != -1) return i
    }
    return end
}

/**
 * okhttp's HttpUrl.Builder.push (private) through the public calls: appends input[pos, limit) as a
 * path segment ("." is skipped, ".." removes the last one), then an empty segment when
 * [addTrailingSlash] is set and the segment was neither.
 */
fun HttpUrl.Builder.appendSegment(input: String, pos: Int, limit: Int, addTrailingSlash: Boolean, alreadyEncoded: Boolean) {
    val segment = input.substring(pos, limit)
    if (alreadyEncoded) addEncodedPathSegment(segment) else addPathSegment(segment)
    val dot = segment == "." || (alreadyEncoded && segment.equals("%2e", ignoreCase = true))
    val dotDot = segment == ".." || (alreadyEncoded &&
        (segment.equals("%2e.", true) || segment.equals(".%2e", true) || segment.equals("%2e%2e", true)))
    if (addTrailingSlash && !dot && !dotDot) {
        // push adds "" unconditionally; addEncodedPathSegment("") would only fill an empty last one.
        if (segment.isEmpty()) addEncodedPathSegments("/") else addEncodedPathSegment("")
    }
}

/**
 * Kind 6: the body of startPlayback, run on the IO dispatcher. The provider's frame is not in the
 * first commit; this is the media-server (Jellyfin/Emby) playback start as ProviderClient and
 * ProviderPlaybackSession give it: PlaybackInfo with the account's token header opens a play session
 * (and a live stream for live TV), the session is put in [sessionRef] before anything else can fail,
 * and the stream URL carries the session and the token (the player sends no headers of its own).
 */
fun sr(
    client: ProviderClient,
    account: PlaylistRequest,
    source: ProviderPlaybackSource,
    serverUrl: String,
    sessionRef: ValueRef,
    tokenRef: ValueRef,
    options: PlaybackOptions,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Any? = {
    val token = tokenRef.value as String?
    val path = "Items/${source.itemId}/PlaybackInfo"
    val request = client.createRequest(serverUrl, path, token, account.providerKind ?: DEFAULT_REQUEST_METHOD, account.userId)
    val body = buildJsonObject {
        account.userId?.let { put("UserId", it) }
        source.mediaSourceId?.let { put("MediaSourceId", it) }
        options.maxStreamingBitrate?.let { put("MaxStreamingBitrate", it) }
        put("AutoOpenLiveStream", source.sourceType == "live_tv")
    }
    request.post(body.toString().toRequestBody(ProviderClient.JSON_MEDIA_TYPE))
    val text: String = client.execute(request.build(), ResponseReader { client.readSuccessBody(it) })
    val info = client.lazyClient.value.parseToJsonElement(text).jsonObject
    val media = info["MediaSources"]?.jsonArray.orEmpty().map { it.jsonObject }
        .firstOrNull { source.mediaSourceId == null || it.text("Id") == source.mediaSourceId }
        ?: throw ProviderException("Provider returned no playable media source")
    val mediaSourceId = media.text("Id") ?: source.mediaSourceId
    val session = ProviderPlaybackSession(
        UUID.randomUUID().toString(), account.accountId, account.providerId, source.itemId,
        mediaSourceId, source.sourceType, info.text("PlaySessionId"), media.text("LiveStreamId"),
    )
    sessionRef.value = session
    val url = ProviderClient.buildUrl(serverUrl, "Videos/${source.itemId}/stream").newBuilder()
        .addQueryParameter("static", "true")
    mediaSourceId?.let { url.addQueryParameter("MediaSourceId", it) }
    session.playSessionId?.let { url.addQueryParameter("PlaySessionId", it) }
    session.liveStreamId?.let { url.addQueryParameter("LiveStreamId", it) }
    token?.let { url.addQueryParameter("api_key", it) }
    OpenedPlayback(url.build().toString(), session)
}

/**
 * Kind 1: the cleanup of a playback whose start failed after the provider opened its session: the
 * play session is reported stopped and its live stream, if any, closed (both are tried).
 */
fun xe2(
    client: ProviderClient,
    account: PlaylistRequest,
    serverUrl: String,
    itemId: String,
    token: String?,
    session: ProviderPlaybackSession,
    continuation: Continuation<*>?,
    kind: Int,
): suspend () -> Unit = {
    val serverType = account.providerKind ?: DEFAULT_REQUEST_METHOD
    val stopped = client.captureFailure {
        val request = client.createRequest(serverUrl, "Sessions/Playing/Stopped", token, serverType, account.userId)
        val body = buildJsonObject {
            put("ItemId", itemId)
            session.mediaSourceId?.let { put("MediaSourceId", it) }
            session.playSessionId?.let { put("PlaySessionId", it) }
            session.liveStreamId?.let { put("LiveStreamId", it) }
        }
        request.post(body.toString().toRequestBody(ProviderClient.JSON_MEDIA_TYPE))
        client.execute<String>(request.build(), ResponseReader { client.readSuccessBody(it) })
    }
    val closed = session.liveStreamId?.let { liveStreamId ->
        client.captureFailure {
            val request = client.createRequest(serverUrl, "LiveStreams/Close", token, serverType, account.userId)
            request.url(ProviderClient.buildUrl(serverUrl, "LiveStreams/Close").newBuilder()
                .addQueryParameter("LiveStreamId", liveStreamId).build())
            request.post(ByteArray(0).toRequestBody(null))
            client.execute<String>(request.build(), ResponseReader { client.readSuccessBody(it) })
        }
    }
    (stopped ?: closed)?.let { throw it }
}

/** The body of a 2xx answer (within the host limit); any other status is a ProviderException. */
fun ProviderClient.readSuccessBody(response: ProviderResponse): String {
    if (response.code !in 200..299) {
        throw ProviderException("Provider request failed with HTTP ${response.code}")
    }
    return readLimitedBody(response)
}

private fun JsonObject.text(name: String): String? =
    this[name]?.jsonPrimitive?.contentOrNull?.takeIf(String::isNotBlank)
