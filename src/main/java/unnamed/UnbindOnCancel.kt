package unnamed

import android.content.Context
import android.content.ServiceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs when the caller of ExtensionConnector.connect is cancelled while the bind is pending: the
 * handshake scope is cancelled, the calls in flight let go, and the service unbound.
 * [variant] is the index the merged lambda class of the release build kept.
 */
class UnbindOnCancel(
    val scope: CoroutineScope,
    val tracker: EventTracker,
    val context: Context,
    val holder: ConnectionHolder,
    val variant: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scope.cancel(null)
        tracker.close()
        val connection = holder.value as ServiceConnection? ?: return
        runCatching { context.unbindService(connection) }
    }
}
