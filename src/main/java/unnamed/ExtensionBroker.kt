package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The names ExtensionInvocation uses, written from its calls: the broker that keeps the registered
// extensions and runs one hook call at a time per extension, within the host's own limit.

/** A registered extension's key: its id. */
data class ExtensionKey(val id: String)

/** The token of one registration; registering again gives a new one, so older calls see it changed. */
class AccessScope

/**
 * A registered extension: its id, the service it is bound from ([hostBinding]; null for one built
 * into the host) and the calls it may run at once (READING: one; the first commit gives no figure).
 */
class ExtensionEntry(val id: String, val hostBinding: BinderLogger?, val permits: Semaphore = Semaphore(1))

class BrokerRegistration(val entry: ExtensionEntry, val scope: AccessScope)

/** The hook called and the serializer of its arguments. */
class InvocationRequest(val method: String, val serializer: KSerializer<out JsonElement>)

/** A hook call's arguments, as JSON. */
typealias InvocationPayload = JsonElement

/** The hook's reply serializer (the request sendExtensionRequest sends is built from it). */
typealias CallDescriptor = ExtensionWebSocket

/** The origin the call names and the hook's own check of its reply. */
class CallOptions(val origin: String?, val validateResponse: (ExtensionHttpResponse) -> Unit)

typealias InvocationError = ExtensionError

typealias ExecutionFailure = ExtensionFailure

/** A hook call's outcome; [rejected] as in ResponseAttempt, [dispatched] once it reached the extension. */
data class InvocationResult(val outcome: ExtensionOutcome, val rejected: Boolean, val dispatched: Boolean)

/** The error codes ExtensionInvocation names, as the program's ExtensionErrorCodes gives them. */
object InvocationErrorCodes {
    /** READING: ExtensionErrorCodes has no "unavailable"; these failures are retryable invocation failures. */
    val UNAVAILABLE: String = ExtensionErrorCodes.INVOCATION_FAILED
    val PAYLOAD_TOO_LARGE: String = ExtensionErrorCodes.INVOCATION_PAYLOAD_TOO_LARGE
}

/** The user's settings of an extension, as they go with a call. */
data class ExtensionSettings(val values: Map<String, String>) {
    companion object {
        fun serializer(): SerializationStrategy<ExtensionSettings> = Serializer
    }

    private object Serializer : SerializationStrategy<ExtensionSettings> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ExtensionSettings) =
            encoder.encodeSerializableValue(JsonObject.serializer(), JsonObject(value.values.mapValues { JsonPrimitive(it.value) }))
    }
}

fun interface ExtensionSettingsStore {
    fun resolve(extensionId: String, method: String): ExtensionSettings
}

/** What a host broker scope is opened for. */
data class ScopeRequest(
    val extensionId: String,
    val method: String,
    val arguments: InvocationPayload,
    val settings: ExtensionSettings,
    val keys: Set<Any>,
)

/** An open host broker scope: while a call holds one, the extension is handed the host bridge. */
class HostBrokerScope(val request: ScopeRequest)

fun interface HostScopeProvider {
    fun open(request: ScopeRequest): HostBrokerScope
}

/**
 * One admitted hook call, as ExtensionInvocation builds it; [ExtensionBroker.dispatch] sends it.
 * [extra] is null in the given call and has no reader.
 */
class InvocationTask(
    val broker: ExtensionBroker,
    val extensionKey: String,
    val scope: AccessScope,
    val timeout: Long,
    val callId: String,
    val keys: Set<Any>,
    val settings: ExtensionSettings,
    val entry: ExtensionEntry,
    val request: InvocationRequest,
    val arguments: InvocationPayload,
    val label: String?,
    val scopeHandle: HostBrokerScope?,
    val descriptor: CallDescriptor,
    val options: CallOptions,
    val extra: Any?,
)

/**
 * The registered extensions and the host's limit on calls at once ([hostPermits], READING: four).
 * [dispatch] sends an admitted call to its extension.
 */
class ExtensionBroker(
    val json: Json,
    val settingsStore: ExtensionSettingsStore,
    val scopeProvider: HostScopeProvider,
    private val dispatch: suspend (InvocationTask) -> InvocationResult,
    val hostPermits: Semaphore = Semaphore(4),
) {
    val lock = Any()
    val extensions = HashMap<ExtensionKey, BrokerRegistration>()

    /** Registers [entry] under a new scope, replacing an earlier registration. */
    fun register(entry: ExtensionEntry): BrokerRegistration = synchronized(lock) {
        BrokerRegistration(entry, AccessScope()).also { extensions[ExtensionKey(entry.id)] = it }
    }

    fun registration(id: String): BrokerRegistration? = synchronized(lock) { extensions[ExtensionKey(id)] }

    fun isRegistered(extensionKey: String, scope: AccessScope): Boolean =
        synchronized(lock) { extensions[ExtensionKey(extensionKey)]?.scope === scope }

    companion object {
        fun unregisteredResult(broker: ExtensionBroker): InvocationResult = InvocationResult(
            ExtensionFailure(ExtensionError(ExtensionErrorCodes.EXTENSION_NOT_FOUND, "Extension is not registered", false)),
            false,
            false,
        )

        suspend fun runInScope(broker: ExtensionBroker, scopeHandle: HostBrokerScope?, task: InvocationTask): InvocationResult =
            broker.dispatch(task)
    }
}
