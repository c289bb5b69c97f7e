/*
 * Builds and runs HTTP calls to a provider server. The constructor sets up a device identity kept
 * in shared preferences and an HTTP client that does not follow redirects, adds an interceptor and
 * has a 25-second call timeout. Requests are built from a base URL, path segments and generated
 * headers, run asynchronously in a cancellable coroutine, and read under a body cap of 4,194,304
 * bytes. Starting playback needs a cleanup lease from the caller or from the limiter.
 */
package unnamed

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request as HttpRequest
import okhttp3.Request.Builder as RequestBuilder
import unnamed.OpenedPlayback as PlaybackResult
import unnamed.PlaylistRequest as ProviderAccount
import unnamed.ProviderPlaybackSession as PlaybackSession
import unnamed.ProviderPlaybackSource as PlaybackSource
import unnamed.ProviderResponse as HttpResponse

class ProviderClient(
    context: Context,
    deviceInfo: DeviceInfo,
    httpClient: HttpClientHolder,
    val limiter: CleanupLimiter,
) {
    val lazyClient = lazy(ob5(11))
    val deviceInfo: ClientIdentity
    val httpClient: HttpClientHolder

    init {
        val resolvedModel = deviceInfo.model.ifBlank { "Android" }
        val preferences = context.getSharedPreferences("subscription_provider", Context.MODE_PRIVATE)
        val storedId = preferences.getString("device_id", null)
        // A missing or blank stored id is replaced by a random UUID, which is saved so later
        // instances reuse it.
        val deviceId = if (storedId != null && !storedId.isBlank()) {
            storedId
        } else {
            UUID.randomUUID().toString().also {
                preferences.edit().putString("device_id", it).apply()
            }
        }
        this.deviceInfo = ClientIdentity(resolvedModel, deviceId)

        val builder = httpClient.newBuilder()
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        builder.interceptors().add(ProviderInterceptor)
        builder.callTimeout(25_000L, TimeUnit.MILLISECONDS)
        this.httpClient = HttpClientHolder(builder)
    }

    /**
     * Runs the action and returns its exception instead of throwing it, or null on success; a
     * coroutine CancellationException is also caught here.
     */
    suspend fun captureFailure(action: SuspendAction): Exception? =
        try {
            action.run()
            null
        } catch (e: Exception) {
            e
        }

    @Throws(ProviderException::class)
    fun readLimitedBody(response: HttpResponse): String {
        // A declared length over the limit fails at once, while an unknown length, reported as -1,
        // goes on to the read loop.
        if (response.body.contentLength() > 4_194_304L) {
            throw ProviderException("Provider response body exceeds the host limit")
        }
        val source = response.body.source()
        val buffer = Buffer(0)
        // Reads at most one byte past the limit, so bodies without a declared length are still caught.
        while (buffer.size < 4_194_305L &&
            source.read(buffer, minOf(8_192L, 4_194_305L - buffer.size)) != -1L
        ) {
        }
        // A buffer holding 4,194,305 bytes means the body had at least one byte more than allowed.
        if (buffer.size > 4_194_304L) {
            throw ProviderException("Provider response body exceeds the host limit")
        }
        return buffer.readUtf8()
    }

    suspend fun <T> execute(
        request: HttpRequest,
        reader: ResponseReader,
    ): T =
        suspendCancellableCoroutine { continuation ->
            val call = HttpCall(httpClient, request, false)
            continuation.invokeOnCancellation(gs3(call, 1))
            // The call is enqueued only after the cancellation handler has been registered.
            call.enqueue(xt4(5, continuation, reader))
        }

    fun createRequest(
        baseUrl: String,
        path: String,
        accessToken: String? = null,
        method: String = DEFAULT_REQUEST_METHOD,
        data: String? = null,
    ): RequestBuilder {
        val request = RequestBuilder()
        request.url(buildUrl(baseUrl, path))
        // header() replaces any earlier value with the same name, so each generated header appears
        // once.
        for ((name, value) in buildHeaders(method, accessToken, data)) {
            request.header(name, value)
        }
        return request
    }

    @Throws(ProviderException::class)
    suspend fun startPlayback(
        account: ProviderAccount,
        serverUrl: String,
        source: PlaybackSource,
        options: PlaybackOptions,
        lease: CleanupLease?,
    ): PlaybackResult {
        // A lease from the caller is used as it is; otherwise a permit is taken without waiting,
        // and if none is free the call throws.
        val activeLease = lease
            ?: if (limiter.permits.tryAcquire()) {
                CleanupLease(limiter)
            } else {
                throw ProviderException("Provider playback cleanup capacity is exhausted")
            }
        // Only a lease acquired here is released here on success.
        val ownsLease = lease == null
        // Both refs are passed into the block that runs on Dispatchers.IO and are read back in the
        // catch branch, so a session or token recorded during a failed start reaches the cleanup.
        val sessionRef = ValueRef(0)
        val tokenRef = ValueRef(0)
        tokenRef.value = source.accessToken
        try {
            val result = withContext(
                Dispatchers.IO,
                sr(this, account, source, serverUrl, sessionRef, tokenRef, options, null, 6),
            ) as PlaybackResult
            if (ownsLease) {
                activeLease.release()
            }
            return result
        } catch (e: Exception) {
            // If a session was recorded, the lease is released through releaseAfter with a block
            // built for that session and token; otherwise it is released at once, even when the
            // caller supplied it.
            val session = sessionRef.value as PlaybackSession?
            if (session != null) {
                val token = tokenRef.value as String?
                activeLease.releaseAfter(xe2(this, account, serverUrl, source.itemId, token, session, null, 1))
            } else {
                activeLease.release()
            }
            throw e
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
        val SENSITIVE_HEADERS = setOf(
            "authorization",
            "cookie",
            "proxy-authorization",
            "x-emby-token",
        )

        fun buildUrl(baseUrl: String, path: String): HttpUrl {
            val parser = HttpUrlBuilder()
            parser.parse(null, baseUrl)
            val builder = parser.build().newBuilder()
            val segments = path.trimStart('/')
            var segmentStart = 0
            // Each segment ends at the next '/' or '\' or at the end of the path.
            do {
                // For "a/b" the first pass covers offsets 0 to 1 with more segments to follow, and
                // the second covers 2 to 3 and ends the loop at 4. An empty path still appends one
                // empty segment.
                val segmentEnd = delimiterOffset(segmentStart, segments.length, segments, "/\\")
                builder.appendSegment(segments, segmentStart, segmentEnd, segmentEnd < segments.length, false)
                segmentStart = segmentEnd + 1
            } while (segmentStart <= segments.length)
            return builder.build()
        }
    }
}
