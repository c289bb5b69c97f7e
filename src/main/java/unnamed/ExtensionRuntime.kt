package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.m3u.extension.transport.android.ipc.IExtensionService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Connects to the extension services that bootstrap registered and calls their hooks. A call
 * binds the extension's service by its explicit component, checks that the component still
 * resolves for [ACTION_BIND_EXTENSION] and is the one that connected, runs the handshake and
 * openManifest, checks that the manifest carries the registered id and declares the hook, then
 * invokes the hook with a timeout and unbinds.
 */
class ExtensionRuntime(
    private val context: Context,
    private val httpClient: OkHttpClient,
) {
    private val registered = ConcurrentHashMap<ExtensionId, BinderLogger>()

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

    /** Binds [component], checks it and runs [block] on the session; always unbinds after. */
    suspend fun <R> connect(component: ComponentName, block: suspend (ExtensionSession) -> R): R {
        val intent = Intent(ACTION_BIND_EXTENSION).setComponent(component)
        if (!resolves(intent, component)) {
            throw ExtensionException("Extension service identity or host binding permission changed while binding", null)
        }
        val tracker = EventTracker()
        val bound = CompletableDeferred<IBinder>()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                if (name != component || binder == null) {
                    bound.completeExceptionally(
                        ExtensionException("Extension service identity or host binding permission changed while binding", null)
                    )
                } else {
                    bound.complete(binder)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) = lost("Extension service disconnected while binding")

            override fun onBindingDied(name: ComponentName?) = lost("Extension service binding died")

            override fun onNullBinding(name: ComponentName?) = lost("Extension service returned a null binding")

            private fun lost(message: String) {
                val error = IllegalStateException(message)
                bound.completeExceptionally(error)
                tracker.fail(error)
            }
        }
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw IllegalStateException("Unable to bind extension service")
        }
        try {
            val service = IExtensionService.Stub.asInterface(bound.await())
            return block(open(service, tracker))
        } finally {
            tracker.close()
            context.unbindService(connection)
        }
    }

    /** The handshake, then the manifest, which must carry the id the handshake announced. */
    private suspend fun open(service: IExtensionService, tracker: EventTracker): ExtensionSession {
        val request = JSONObject().put("apiVersion", API_VERSION).toString()
        val payload = PayloadChannels.open(context, request, MAX_REPLY_BYTES)
        val handshake = try {
            JSONObject(ExtensionIpc.request(tracker, MAX_REPLY_BYTES, HandshakeCall(2, service, payload)))
        } catch (e: org.json.JSONException) {
            throw ExtensionException("Extension handshake response is malformed", e)
        } finally {
            payload.close()
        }
        val manifestId = handshake.optString("manifestId", "")
        if (!handshake.has("version")) {
            throw ExtensionException("Extension handshake response is malformed", null)
        }
        val version = handshake.optInt("version", -1)
        if (version != API_VERSION) {
            throw ExtensionException("${ExtensionErrorCodes.API_INCOMPATIBLE}: $version", null)
        }
        val manifest = try {
            JSONObject(ExtensionIpc.request(tracker, MAX_REPLY_BYTES, ManifestCall(service, 1)))
        } catch (e: org.json.JSONException) {
            throw ExtensionException("Extension manifest is malformed", e)
        }
        val id = manifest.optString("id", "")
        if (id != manifestId) {
            throw ExtensionException("Extension handshake does not match its manifest", null)
        }
        try {
            ExtensionId.validate(id)
        } catch (e: IllegalArgumentException) {
            throw ExtensionException("Extension manifest is malformed", e)
        }
        return try {
            val hooks = strings(manifest.optJSONArray("hooks")) { getJSONObject(it).getString("hook") }
            val capabilities = strings(manifest.optJSONArray("capabilities")) { getString(it) }
            val origins = strings(manifest.optJSONArray("networkOrigins")) { ExtensionNetworkOrigin.requireOrigin(getString(it)) }
            ExtensionSession(service, tracker, id, version, hooks, capabilities, origins)
        } catch (e: Exception) {
            throw ExtensionException("Extension manifest is malformed", e)
        }
    }

    private fun strings(array: JSONArray?, item: JSONArray.(Int) -> String): Set<String> =
        if (array == null) emptySet() else (0 until array.length()).mapTo(LinkedHashSet()) { array.item(it) }

    private fun resolves(intent: Intent, component: ComponentName): Boolean {
        val found = context.packageManager.queryIntentServices(intent, 0)
        return found.size == 1 && found[0].serviceInfo.let {
            it.packageName == component.packageName && it.name == component.className
        }
    }

    companion object {
        const val ACTION_BIND_EXTENSION = "com.m3u.extension.action.BIND_EXTENSION"
        const val API_VERSION = 1
        const val INVOKE_TIMEOUT_MS = 30_000
        const val MAX_REPLY_BYTES = 262144
    }
}
