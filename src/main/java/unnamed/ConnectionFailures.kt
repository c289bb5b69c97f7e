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
     * Once the pending bind is settled, whoever settled it (the binder's failure path, or the
     * connection's close) has unbound the service already, so a later callback only cancels.
     */
    @JvmStatic
    fun <T> unbindAndFail(
        pending: CancellableContinuation<T>,
        scope: CoroutineScope,
        context: Context,
        connection: ServiceConnection,
        message: String,
    ) {
        if (!pending.isActive) {
            scope.cancel(null)
            return
        }
        runCatching { context.unbindService(connection) }
        scope.cancel(null)
        deliver(pending, IllegalStateException(message))
    }
}
