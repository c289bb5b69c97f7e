package unnamed

import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The names sendExtensionRequest (ExtensionRequestHandler.kt) uses, written from its calls. The
// request goes to a connected extension over its IExtensionService binder; nothing here speaks
// HTTP or WebSocket, whatever the generated names say.

/** The hook a call is for; the host sends it only to an extension whose manifest declares it. */
data class ExtensionPermission(val hook: String)

/** A hook request's arguments, as JSON. */
typealias ExtensionPayload = JsonElement

/** A hook's reply value, as JSON. */
typealias ExtensionHttpResponse = JsonElement

/** The hook called: its id and the serializer its reply must decode with. */
class ExtensionWebSocket(val hook: String, val responseSerializer: KSerializer<out JsonElement>)

/** What the extension may call back into while it runs the hook: the host bridge. */
class ExtensionCallContext(val hostBridge: com.m3u.extension.transport.android.ipc.IExtensionHostBridge?)

/** Where a call comes from, when the caller names no origin. */
class ExtensionSource(val origin: String)

/** Records each request as it is sent. */
fun interface ExtensionLog {
    fun record(line: String)
}

/**
 * The limits a request is sent with: [maxHostRequests] (16 in sendExtensionRequest; carried, the
 * first commit shows no reader), the timeout, and the request's and reply's byte limits.
 */
data class ExtensionRequestBudget(
    val maxHostRequests: Int,
    val timeoutMillis: Long,
    val maxRequestBytes: Long,
    val maxResponseBytes: Long,
)

data class ExtensionHttpRequest(
    val invocationId: String,
    val extensionId: String,
    val scopes: Set<String>,
    val payload: ExtensionPayload,
    val budget: ExtensionRequestBudget,
)

/** An error as an extension (or the host, for it) reports it. */
data class ExtensionError(
    val code: String,
    val message: String,
    val retryable: Boolean,
    val details: Map<String, String> = emptyMap(),
) {
    companion object {
        fun serializer(): SerializationStrategy<ExtensionError> = Serializer
    }

    private object Serializer : SerializationStrategy<ExtensionError> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ExtensionError) =
            encoder.encodeSerializableValue(JsonObject.serializer(), buildJsonObject {
                put("code", value.code)
                put("message", value.message)
                put("retryable", value.retryable)
                put("details", JsonObject(value.details.mapValues { JsonPrimitive(it.value) }))
            })
    }
}

sealed interface ExtensionOutcome

data class ExtensionSuccess(val value: ExtensionHttpResponse) : ExtensionOutcome

data class ExtensionFailure(val error: ExtensionError) : ExtensionOutcome

/** One request's outcome; [rejected] marks a reply the host refused (counted against the extension). */
data class ResponseAttempt(val outcome: ExtensionOutcome, var rejected: Boolean = false)

/** The host changed a caller's timeout to nothing: the request is not sent. */
class TimeoutPolicyException : IllegalStateException("Extension request timeout must be positive")

/** Fails once more than [limit] bytes (the host's 1 MiB response limit) are written to it. */
class CappedOutputStream(private val limit: Int = 1024 * 1024) : OutputStream() {
    private var count = 0

    override fun write(b: Int) {
        if (++count > limit) throw IOException("Extension response exceeds the host limit")
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        count += len
        if (count > limit) throw IOException("Extension response exceeds the host limit")
    }
}

/** The error codes sendExtensionRequest names, as the program's ExtensionErrorCodes gives them. */
object ExtensionResponseCodes {
    val RESPONSE_TOO_LARGE: String = ExtensionErrorCodes.INVOCATION_PAYLOAD_TOO_LARGE
    val PROTOCOL_VIOLATION: String = ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID
}

/** Replaces a secret that [ExtensionHost.redactionPattern] found with the program's mask. */
fun redactMatch(match: MatchResult): CharSequence {
    // The key and separator (group 1) stay, so "token=abc" reads "token=***".
    val keep = match.groups[1]?.value
    return if (keep != null) "$keep***" else "***"
}

/**
 * The host's side of a request to one connected extension ([session]): it allows only the hooks
 * the extension's manifest declares, caps the caller's timeout at [maxTimeoutMillis], and gives
 * the [json] codec and the host's own identity ([baseUrl], the package name) that go with each
 * request.
 */
class ExtensionHost(
    private val session: ExtensionSession,
    val json: Json,
    val baseUrl: String,
    private val maxTimeoutMillis: Long,
) {
    fun isAllowed(extensionId: String, permission: ExtensionPermission): Boolean =
        session.manifestId == extensionId && permission.hook in session.hooks

    fun rejection(): ResponseAttempt = ResponseAttempt(
        ExtensionFailure(ExtensionError(ExtensionErrorCodes.HOOK_NOT_DECLARED, "Extension did not declare the hook", false)),
    )

    fun timeoutMillis(requested: Long): Long = minOf(requested, maxTimeoutMillis)

    companion object {
        /** The text check StreamSyncManager uses too (MultiKind): kind bit 4 not blank, bit 2 no control characters. */
        fun isAcceptableText(max: Int, kind: Int, text: String): Boolean = MultiKind.check(max, kind, text)

        /**
         * Secrets in an extension's error text: a key such as token or password with its value,
         * a bearer token, or the user info of a URL. READING: the pattern is not in the first commit.
         */
        val redactionPattern = Regex(
            "((?:access_token|token|password|passwd|secret|api_key|apikey|key|auth)\\s*[=:]\\s*)[^\\s&;,]+" +
                "|(?<=Bearer )[A-Za-z0-9._~+/-]+=*|(?<=://)[^/@\\s]+(?=@)",
            RegexOption.IGNORE_CASE,
        )

        /** Detail keys whose values are dropped, matched as parts of the key. READING, as above. */
        val blockedDetailKeys = listOf("password", "token", "secret", "authorization", "cookie")
    }
}

/**
 * Sends a request to the connected extension ([session]) over its binder, with the timeout the
 * host gives, and decodes the reply with the hook's serializer. A failure the extension reports,
 * a timeout, or a reply that does not decode comes back as an [ExtensionFailure].
 */
class OkHttpExtensionCaller(private val session: ExtensionSession) {
    suspend fun invoke(
        socket: ExtensionWebSocket,
        request: ExtensionHttpRequest,
        callContext: ExtensionCallContext,
        origin: String?,
        json: Json,
        baseUrl: String,
        timeoutMillis: () -> Long,
        log: (String) -> Unit,
    ): ResponseAttempt {
        val payload = json.encodeToString(JsonElement.serializer(), request.payload)
        if (payload.encodeToByteArray().size > request.budget.maxRequestBytes) {
            return failure(ExtensionErrorCodes.INVOCATION_PAYLOAD_TOO_LARGE, "Invocation payload exceeds the host limit", false)
        }
        val timeout = timeoutMillis()
        log("$baseUrl -> ${request.extensionId}: ${socket.hook} ${request.invocationId} (${origin ?: "host"})")
        var sentId: String? = null
        val reply = try {
            withTimeoutOrNull(timeout) {
                ExtensionIpc.request(session.tracker, minOf(request.budget.maxResponseBytes, Int.MAX_VALUE.toLong()).toInt()) { id, callback ->
                    sentId = id
                    session.service.invoke(id, socket.hook, payload, timeout.toInt(), null, callContext.hostBridge, callback)
                }
            }
        } catch (e: ExtensionException) {
            return failure(ExtensionErrorCodes.INVOCATION_FAILED, e.message ?: "", true)
        }
        if (reply == null) {
            // The extension is told to drop the request before the timeout is reported.
            sentId?.let { runCatching { session.service.cancel(it) } }
            return failure(ExtensionErrorCodes.INVOCATION_TIMED_OUT, "Extension did not answer in time", true)
        }
        return try {
            ResponseAttempt(ExtensionSuccess(json.decodeFromString(socket.responseSerializer, reply)))
        } catch (e: Exception) {
            failure(ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID, "Extension response payload is invalid", true)
        }
    }

    private fun failure(code: String, message: String, rejected: Boolean) =
        ResponseAttempt(ExtensionFailure(ExtensionError(code, message, false)), rejected)
}
