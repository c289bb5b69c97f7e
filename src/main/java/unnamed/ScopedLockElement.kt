package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as already holding [ScopedLock]'s mutex, so a nested
 * [ScopedLock.withLock] runs its block directly instead of locking again.
 */
class ScopedLockElement(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key) {
    companion object Key : CoroutineContext.Key<ScopedLockElement>
}
