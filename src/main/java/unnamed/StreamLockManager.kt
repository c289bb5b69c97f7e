package unnamed

import kotlinx.coroutines.sync.Mutex

class StreamLockManager {
    @JvmField
    val refCounts = LinkedHashMap<String, RefCount>()

    @JvmField
    val lock = Any()

    /** Drops one reference per request and forgets keys that nobody holds any more. */
    fun releaseAll(requests: List<LockRequest>) {
        synchronized(lock) {
            requests.forEach {
                val refCount = it.refCount
                // The request's RefCount must still be the instance mapped under its key; entries
                // are removed only at zero, so a held request always finds its own.
                check(refCounts[it.key] === refCount)
                refCount.count--
                check(refCount.count >= 0)
                // Removing at zero stops the map growing with every key ever locked; a later call
                // for the key creates a fresh RefCount.
                if (refCount.count == 0) refCounts.remove(it.key)
            }
        }
    }

    /** Locks the mutexes from [index] onwards one after another, runs [block] and unlocks them on the way out. */
    suspend fun <R> lockSequentially(
        mutexes: List<Mutex>,
        index: Int,
        block: suspend () -> R
    ): R {
        // Base case: every mutex from index onwards has had k() return, so block runs with all of
        // them held.
        if (index == mutexes.size) return block()
        val mutex = mutexes[index]
        mutex.lock()
        try {
            return lockSequentially(mutexes, index + 1, block)
        } finally {
            // Runs in finally, so it happens even when the deeper call or block throws.
            mutex.unlock(null)
        }
    }

/**
 * Runs [block] while holding the mutex of every distinct key in [streamIds].
 *
 * The ids are turned into strings, deduplicated and sorted, so calls that lock
 * overlapping sets of streams acquire their mutexes in the same order.
 * The references taken here are released in a `finally` block, and an entry
 * is removed once no caller holds it.
 */
suspend fun <R> withLocks(
    streamIds: List<Any>,
    block: suspend () -> R
): R {
    // [9, 10, 9] becomes ["10", "9"], because sorting is by string, not by number.
    val keys = streamIds.asSequence()
        .map { it.toString() }
        .distinct()
        .sorted()
        .toList()
    // Counts are raised under lock before any mutex is touched, so releaseAll cannot drop an entry
    // another caller is about to wait on.
    val requests = synchronized(lock) {
        keys.map {
            val refCount = refCounts.getOrPut(it) { RefCount() }
            refCount.count++
            LockRequest(it, refCount)
        }
    }
    return try {
        lockSequentially(requests.map { it.refCount.mutex }, 0, block)
    } finally {
        // Runs even when locking or block throws.
        releaseAll(requests)
    }
}
}
