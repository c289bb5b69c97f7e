package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Ends a pending bind with its error, unless the caller has already gone. */
object ConnectionFailures {
    @JvmStatic
    fun <T> deliver(pending: CancellableContinuation<T>, error: Throwable) {
        if (pending.isActive) {
            pending.resumeWith(Result.failure(error))
        }
    }
}
