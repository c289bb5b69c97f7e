package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The installed extension plugins. [bootstrap] finds every service that answers
 * [ExtensionRuntime.ACTION_BIND_EXTENSION], connects to it (the id its meta-data names, identity,
 * handshake, manifest) and registers it with the runtime under the id of its manifest. A service that fails to connect is
 * left unregistered; the others are still registered.
 */
class PluginManager(
    private val context: Context,
    private val runtime: ExtensionRuntime,
) : PluginRepository {
    val mutex = Mutex()

    override suspend fun bootstrap() = mutex.withLock {
        val services = context.packageManager.queryIntentServices(Intent(ExtensionRuntime.ACTION_BIND_EXTENSION), 0)
        for (resolved in services) {
            val info = resolved.serviceInfo ?: continue
            val component = ComponentName(info.packageName, info.name)
            try {
                val id = runtime.connect(component) { it.manifestId }
                runtime.register(BinderLogger(id, info.packageName, info.name))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Extension ${component.flattenToShortString()} was not registered", e)
            }
        }
    }

    // The given frames ListIterationContinuation, ResumableContinuation, SuspendContinuation22 and
    // SuspendContinuation5 re-enter these suspend funs; their bodies are not in the first commit.
    suspend fun process(): Any? = throw NotInFirstCommit("PluginManager.process (the plugin list walk)")
    suspend fun process(state: StateHolder?, sourceUrl: String?, cacheKey: String?): Any? =
        throw NotInFirstCommit("PluginManager.process(state, sourceUrl, cacheKey)")
    suspend fun install(manifest: ExtensionManifest?, source: Any?): Any? = throw NotInFirstCommit("PluginManager.install")
    suspend fun load(name: String?, tag: String?): Any? = throw NotInFirstCommit("PluginManager.load")

    private companion object {
        const val TAG = "PluginManager"
    }
}
