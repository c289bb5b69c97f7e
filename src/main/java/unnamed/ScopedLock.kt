/*
 * Serializes suspend blocks on one global Mutex, made reentrant within a coroutine through a
 * context marker.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object ScopedLock {
    val mutex = Mutex()

    suspend fun <T> withLock(block: suspend () -> T): T {
        // Already running inside the lock's context: run the block directly
        if (coroutineContext[ScopedLockElement.Key] != null) {
            return block()
        } else {
            mutex.lock()
            try {
                // The marker lets nested withLock calls inside block skip the non-reentrant Mutex
                // instead of deadlocking.
                return withContext(ScopedLockElement(ScopedLockElement.Key)) { block() }
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
