package unnamed

/**
 * Numbers PlayerManager's playback requests: only the newest request is current, and work of an
 * older one is dropped. It also holds the provider playback session attached to the current request.
 */
class PlaybackGuard(firstId: Int) {
    class Request(val id: Long, val previousSession: ProviderPlaybackSession?)

    class Attach(val accepted: Boolean, val replaced: ProviderPlaybackSession?)

    private val lock = Any()
    private var currentId = firstId.toLong() - 1
    private var session: ProviderPlaybackSession? = null

    fun isCurrent(requestId: Long): Boolean = synchronized(lock) { requestId == currentId }

    /** Runs [block] under the lock if [requestId] is current; returns whether it ran. */
    fun runIfCurrent(requestId: Long, block: () -> Unit): Boolean = synchronized(lock) {
        if (requestId != currentId) return false
        block()
        true
    }

    /** Starts a new request; the session of the previous one is handed back to be closed. */
    fun newRequest(): Request = synchronized(lock) {
        currentId++
        val previous = session
        session = null
        Request(currentId, previous)
    }

    /** Attaches [newSession] to the current request; a stale request gets its own session back as replaced. */
    fun attachSession(requestId: Long, newSession: ProviderPlaybackSession?): Attach = synchronized(lock) {
        if (requestId != currentId) return Attach(false, newSession)
        val previous = session
        session = newSession
        Attach(true, previous?.takeIf { it !== newSession })
    }

    fun sessionOf(requestId: Long): ProviderPlaybackSession? = synchronized(lock) {
        if (requestId == currentId) session else null
    }

    /** [isCurrent] under the name ReportingSuspendLambda calls (PlayerManager.tokenStore). */
    fun matches(requestId: Long): Boolean = isCurrent(requestId)

    /** [sessionOf] under the name PlayerActionTask (kind 0) calls: the session held for a request. */
    fun lookup(requestId: Long): ProviderPlaybackSession? = sessionOf(requestId)
}
