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
     */
    @JvmStatic
    fun <T> unbindAndFail(
        pending: CancellableContinuation<T>,
        scope: CoroutineScope,
        context: Context,
        connection: ServiceConnection,
        message: String,
    ) {
        runCatching { context.unbindService(connection) }
        scope.cancel(null)
        deliver(pending, IllegalStateException(message))
    }
}
