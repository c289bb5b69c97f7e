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

    fun fail(error: Throwable) {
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
