package unnamed

import android.content.ComponentName
import android.content.Context
import android.util.Log
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Connects to the extension services that bootstrap registered and calls their hooks. The program's
 * ExtensionInvocation admits a call; it then connects through ExtensionConnector (the explicit
 * component, its identity, the handshake and openManifest), checks that the manifest carries the
 * registered id, and sendExtensionRequest sends the hook request with a timeout and vets the reply;
 * the connection is closed after.
 */
class ExtensionRuntime(
    private val context: Context,
    private val httpClient: OkHttpClient,
) {
    private val registered = ConcurrentHashMap<ExtensionId, BinderLogger>()
    private val connector = ExtensionConnector(context, Dispatchers.IO, Repository())

    /** Admits hook calls (ExtensionInvocation); no extension settings are stored in this build. */
    private val broker = ExtensionBroker(Json, { _, _ -> ExtensionSettings(emptyMap()) }, { HostBrokerScope(it) }, { dispatch(it) })

    fun register(binding: BinderLogger) {
        registered[ExtensionId(binding.id)] = binding
        broker.register(ExtensionEntry(binding.id, binding))
    }

    fun registered(): Collection<BinderLogger> = registered.values

    /** Calls [method] on the registered extension [id]; the reply must carry a status. */
    suspend fun call(id: ExtensionId, method: String, request: BackgroundTaskRequest): ExtensionCallResult {
        val binding = registered[id]
            ?: throw ExtensionException("${ExtensionErrorCodes.EXTENSION_NOT_FOUND}: $id", null)
        val registration = broker.registration(binding.id)
            ?: throw ExtensionException("${ExtensionErrorCodes.EXTENSION_NOT_FOUND}: $id", null)
        val result = ExtensionInvocation(
            broker, InvocationRequest(method, JsonObject.serializer()), Json.parseToJsonElement(request.toJson()),
            registration.entry, binding.id, registration.scope, null, LinkedHashSet(), INVOKE_TIMEOUT_MS.toLong(),
            UUID.randomUUID().toString(), ExtensionWebSocket(method, JsonObject.serializer()),
            CallOptions(null) { reply -> reply.jsonObject.getValue("status").jsonPrimitive.content },
        )()
        return when (val outcome = result.outcome) {
            is ExtensionFailure -> throw ExtensionException("${outcome.error.code}: ${outcome.error.message}", null)
            is ExtensionSuccess ->
                ExtensionCallResult(outcome.value.jsonObject.getValue("status").jsonPrimitive.content, outcome.value.toString())
        }
    }

    /**
     * Sends a call the broker admitted: connects, checks that the service is still the registered
     * extension, and sends the hook request through the host's checks (sendExtensionRequest): the
     * hook must be declared, the timeout positive, the reply within the host limit and as the hook
     * expects it.
     */
    private suspend fun dispatch(task: InvocationTask): InvocationResult {
        val binding = requireNotNull(task.entry.hostBinding)
        return connect(ComponentName(binding.packageName, binding.className)) { session ->
            if (session.manifestId != binding.id) {
                throw ExtensionException("Extension service identity changed since it was registered", null)
            }
            // While the call holds a host broker scope, the extension's HTTP requests go through this bridge's checks.
            val hostBridge = task.scopeHandle?.let { ExtensionHostBridge(context, session.capabilities, session.networkOrigins, httpClient) }
            val host = ExtensionHost(session, broker.json, context.packageName, INVOKE_TIMEOUT_MS.toLong())
            val attempt = sendExtensionRequest(
                host, task.extensionKey, ExtensionPermission(task.request.method), task.timeout, task.callId,
                task.keys.mapTo(LinkedHashSet()) { it.toString() }, task.arguments, OkHttpExtensionCaller(session),
                task.descriptor, ExtensionCallContext(hostBridge), task.options.origin, null, task.options.validateResponse,
                ExtensionLog { Log.d("ExtensionRuntime", it) },
            )
            InvocationResult(attempt.outcome, attempt.rejected, true)
        }
    }

    /**
     * Binds [component] through ExtensionConnector, which checks that it is still the extension
     * its meta-data names, runs the handshake and reads the manifest; then runs [block] on the
     * session and always closes the connection after.
     */
    suspend fun <R> connect(component: ComponentName, block: suspend (ExtensionSession) -> R): R {
        val binding = BindingResolver(context).resolve(component)
            ?: throw ExtensionException("Extension service identity or host binding permission changed while binding", null)
        val connection = connector.connect(binding).connection
        try {
            return block(session(connection))
        } finally {
            connection.close()
        }
    }

    /** The hooks, capabilities and network origins the connection's manifest declares. */
    private fun session(connection: ExtensionConnection): ExtensionSession {
        val manifest = connection.manifest
        return try {
            val hooks = manifest.hooks.mapTo(LinkedHashSet()) { (it as ExtensionHookDeclaration).hook }
            val capabilities = manifest.capabilities.mapTo(LinkedHashSet()) { it as String }
            val origins = manifest.networkOrigins.mapTo(LinkedHashSet()) { ExtensionNetworkOrigin.requireOrigin(it as String) }
            ExtensionSession(connection.service, connection.tracker, manifest.id, connection.apiVersion, hooks, capabilities, origins)
        } catch (e: Exception) {
            throw ExtensionException("Extension manifest is malformed", e)
        }
    }

    companion object {
        const val ACTION_BIND_EXTENSION = "com.m3u.extension.action.BIND_EXTENSION"
        const val API_VERSION = 1
        const val INVOKE_TIMEOUT_MS = 30_000
        const val MAX_REPLY_BYTES = 262144
    }
}
