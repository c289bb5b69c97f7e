package unnamed

import android.content.ServiceConnection

/**
 * The slot for one extension service connection. ExtensionConnector fills it right after the
 * connection is made, before bindService, so every callback and the cancellation handler can reach
 * the same connection to unbind it. [variant] is the index the release build's merged class kept.
 */
class ConnectionHolder(val variant: Int) {
    @JvmField
    var value: Any? = null

    var connection: ServiceConnection
        get() = value as ServiceConnection? ?: throw UninitializedPropertyAccessException("lateinit property connection has not been initialized")
        set(connection) {
            value = connection
        }

    /** The connection, or null while the slot is still empty. */
    val element: Any?
        get() = value
}
