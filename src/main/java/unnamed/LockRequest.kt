package unnamed

/** One key taken by StreamLockManager.withLocks, with the RefCount it raised. */
class LockRequest(@JvmField val key: String, @JvmField val refCount: RefCount)
