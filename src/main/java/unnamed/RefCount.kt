package unnamed

import kotlinx.coroutines.sync.Mutex

/** StreamLockManager's per-key entry: how many callers hold the key, and the key's mutex. */
class RefCount {
    @JvmField
    var count: Int = 0

    @JvmField
    val mutex: Mutex = Mutex()
}
