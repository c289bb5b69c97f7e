package unnamed

import android.content.Context
import android.content.ServiceConnection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Ends a pending bind with its error, unless the caller has already gone. */
object ConnectionFailures {
    @JvmStatic
    fun <T> deliver(pending: CancellableContinuation<T>, error: Throwable) {
        if (pending.isActive) {
            pending.resumeWith(Result.failure(error))
        }
    }

    /**
     * A binding that was lost before its handshake finished: the service is unbound (errors there
     * are ignored), the handshake scope cancelled, and the pending caller fails with [message].
     * Once the pending bind is settled, or the binder's failure path has begun (it fails the
     * connection's tracker, unbinds and delivers its own error), that path owns the unbinding, so
     * a callback then only cancels: the first failure is the one the caller sees.
     */
    @JvmStatic
    fun <T> unbindAndFail(
        pending: CancellableContinuation<T>,
        scope: CoroutineScope,
        context: Context,
        connection: ServiceConnection,
        message: String,
    ) {
        if (!pending.isActive || (connection as? ExtensionServiceConnection)?.tracker?.failure != null) {
            scope.cancel(null)
            return
        }
        runCatching { context.unbindService(connection) }
        scope.cancel(null)
        deliver(pending, IllegalStateException(message))
    }
}
