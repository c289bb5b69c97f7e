package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonElement

// The names ExtensionCaller uses, written from its calls. ExtensionCaller is one extension as the
// in-process extension host registers it (AppModule keeps it by ExtensionId): built-in hook
// handlers, or the binding of an external extension. Its short names mean other things elsewhere,
// so ExtensionCaller.kt imports these under them.

/** A hook method: its id and version, and the serializers of its arguments and its reply. */
class HookMethod(
    val id: String,
    val version: Int,
    val requestSerializer: SerializationStrategy<JsonElement>,
    val responseDeserializer: DeserializationStrategy<JsonElement>,
)

/**
 * When a call must be answered, in epoch milliseconds. [withTimeoutMillis] tightens it to the
 * caller's timeout from now. Reading: the first commit gives no body; this is the plainest one.
 */
data class CallDeadline(val epochMillis: Long) {
    fun withTimeoutMillis(timeoutMillis: Long): CallDeadline =
        CallDeadline(minOf(epochMillis, System.currentTimeMillis() + timeoutMillis))
}

/** The request values a hook call carries: ids, granted scopes, attributes and its deadline. */
data class HookRequestContext(
    val requestId: String,
    val traceId: String,
    val scopes: Set<String>,
    val attributes: Map<String, String>,
    val deadline: CallDeadline?,
)

/** Encodes a hook's arguments and decodes its reply; payloads travel as text. */
interface HookPayloadCodec {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String

    fun <T> decode(deserializer: DeserializationStrategy<T>, payload: String): T
}

fun <T> encodePayload(codec: HookPayloadCodec, value: T, serializer: SerializationStrategy<T>): String =
    codec.encode(serializer, value)

/** Who makes a call. Reading: only its identity, as a string; the first commit gives no body. */
data class HookCallerIdentity(val id: String)

/** The caller's timeout, asked each time a call is made. */
typealias CallTimeoutSource = () -> Long

/** Told just before a call goes to a handler or to the bound extension. */
typealias CallDispatchListener = () -> Unit

/** A request as it goes to a bound extension. */
data class RequestEnvelope(
    val caller: HookCallerIdentity,
    val requestId: String,
    val traceId: String,
    val method: String,
    val version: Int,
    val payload: String,
    val attributes: Map<String, String>,
    val scopes: Set<String>,
    val sender: String,
    val deadline: CallDeadline?,
)

/** A reply: it echoes the request's ids, method and version and carries a payload or an error. */
data class ResponseEnvelope(
    val requestId: String,
    val traceId: String,
    val method: String,
    val version: Int,
    val payload: String?,
    val error: ExtensionError?,
)

/** A hook handler built into the host (AppModule registers ExtensionRequestProcessor ones). */
fun interface BuiltInHookHandler {
    suspend fun handle(request: HookRequestContext, payload: String, codec: HookPayloadCodec): ResponseEnvelope
}

/** The binding of an external extension: sends a request and tells it to drop one. */
interface ExtensionBindingChannel {
    suspend fun send(envelope: RequestEnvelope): ResponseEnvelope

    fun cancel(requestId: String)
}

/** A bound extension's health, as its binding last reported it. Reading: only HEALTHY is named. */
enum class HealthState { HEALTHY, UNHEALTHY }

/** The error codes ExtensionCaller names, as the program's ExtensionErrorCodes gives them. */
object CallerErrorCodes {
    val NOT_BOUND: String = ExtensionErrorCodes.HOOK_NOT_BOUND
    val INVALID_RESPONSE: String = ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID
}

/** Reading: the codes the first commit marks transient elsewhere (failed, timed out); no list is given. */
val retryableHookErrorCodes: Set<String> =
    setOf(ExtensionErrorCodes.INVOCATION_FAILED, ExtensionErrorCodes.INVOCATION_TIMED_OUT)

/** A failure count shared by registrations and read under its monitor. Reading: only [failures] is read. */
class SharedFailureCounter {
    @Volatile
    var failures: Int = 0
}

/** Reading: ExtensionCaller's scheduler (AppModule passes fj7(4), which has no body); nothing here reads it. */
interface HookCallScheduler

/** Reading: ExtensionCaller's listener; no caller passes one and nothing reads it. */
interface HookCallListener

/** Reading: ExtensionCaller's timeoutPolicy, made with 24; nothing in the first commit reads it. */
class HookTimeoutPolicy(val value: Int)
