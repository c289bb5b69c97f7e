package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation

/**
 * One call in flight on an extension connection, registered in [EventTracker.connections] under its
 * request id. [reference] holds the waiting caller until the first result takes it.
 */
class ServiceBinding(continuation: CancellableContinuation<String>) {
    @JvmField
    val reference = AtomicReference<CancellableContinuation<String>?>(continuation)

    /** Resumes the caller with the first result only; later results return false. */
    fun complete(result: Result<String>): Boolean {
        val continuation = reference.getAndSet(null) ?: return false
        continuation.resumeWith(result)
        return true
    }

    /** Lets the caller go: a caller still waiting is cancelled. */
    fun release() {
        reference.getAndSet(null)?.cancel(null)
    }
}
