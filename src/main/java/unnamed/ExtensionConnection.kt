package unnamed

import android.content.Context
import android.content.ServiceConnection
import com.m3u.extension.transport.android.ipc.IExtensionService
import kotlinx.serialization.json.Json

/**
 * A bound extension service whose identity, handshake and manifest ExtensionServiceBinder checked.
 * [close] lets the calls in flight go and unbinds the service; it runs once.
 */
class ExtensionConnection(
    val context: Context,
    val serviceConnection: ServiceConnection,
    val service: IExtensionService,
    val id: String,
    val apiVersion: Int,
    val manifest: ExtensionManifest,
    val handler: ExtensionHandler,
    val codec: Json,
    val reporter: ErrorReporter2,
    val tracker: EventTracker,
) : java.io.Closeable {
    private val closed = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        reporter.clear()
        tracker.close()
        runCatching { context.unbindService(serviceConnection) }
    }
}
