package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The calls in flight on one extension connection, by request id. [fail] hands one error to every
 * waiting caller (a failed bind or handshake); [close] lets them all go (the connection is torn
 * down).
 */
class EventTracker {
    @JvmField
    val connections = ConcurrentHashMap<String, ServiceBinding>()

    /** The error [fail] handed out, once it was called. */
    @Volatile
    var failure: Throwable? = null
        private set

    fun fail(error: Throwable) {
        failure = error
        for (key in connections.keys) {
            connections.remove(key)?.complete(Result.failure(error))
        }
    }

    fun close() {
        for (key in connections.keys) {
            connections.remove(key)?.release()
        }
    }
}
