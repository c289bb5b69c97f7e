package unnamed

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Connects to the extension services that bootstrap registered and calls their hooks. A call
 * connects through ExtensionConnector (the explicit component, its identity, the handshake and
 * openManifest), checks that the manifest carries the registered id and declares the hook, then
 * invokes the hook with a timeout and closes the connection.
 */
class ExtensionRuntime(
    private val context: Context,
    private val httpClient: OkHttpClient,
) {
    private val registered = ConcurrentHashMap<ExtensionId, BinderLogger>()
    private val connector = ExtensionConnector(context, Dispatchers.IO, Repository())

    fun register(binding: BinderLogger) {
        registered[ExtensionId(binding.id)] = binding
    }

    fun registered(): Collection<BinderLogger> = registered.values

    /** Calls [method] on the registered extension [id]; the reply must carry a status. */
    suspend fun call(id: ExtensionId, method: String, request: BackgroundTaskRequest): ExtensionCallResult {
        val binding = registered[id]
            ?: throw ExtensionException("${ExtensionErrorCodes.EXTENSION_NOT_FOUND}: $id", null)
        return connect(ComponentName(binding.packageName, binding.className)) { session ->
            // The service behind the registered component must still be the same extension.
            if (session.manifestId != binding.id) {
                throw ExtensionException("Extension service identity changed since it was registered", null)
            }
            if (method !in session.hooks) {
                throw ExtensionException("${ExtensionErrorCodes.HOOK_NOT_DECLARED}: $method", null)
            }
            // The extension's HTTP requests during the call go through this bridge's checks.
            val hostBridge = ExtensionHostBridge(context, session.capabilities, session.networkOrigins, httpClient)
            var sentId: String? = null
            val reply = withTimeoutOrNull(INVOKE_TIMEOUT_MS.toLong()) {
                ExtensionIpc.request(session.tracker, MAX_REPLY_BYTES) { requestId, callback ->
                    sentId = requestId
                    session.service.invoke(requestId, method, request.toJson(), INVOKE_TIMEOUT_MS, null, hostBridge, callback)
                }
            }
            if (reply == null) {
                // The extension is told to drop the request before the timeout is reported.
                sentId?.let { runCatching { session.service.cancel(it) } }
                throw ExtensionException("${ExtensionErrorCodes.INVOCATION_TIMED_OUT}: $method", null)
            }
            val status = try {
                JSONObject(reply).getString("status")
            } catch (e: Exception) {
                throw ExtensionException(ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID, e)
            }
            ExtensionCallResult(status, reply)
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
