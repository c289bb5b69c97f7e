/*
 * Holds handler nodes and passes one payload to each of them in index order.
 */
package unnamed

class HandlerRegistry {
    val handlers = CallbackList(arrayOfNulls<HandlerNode>(16), 0)

    suspend fun runHandlers(payload: EventContext) {
        // The array and the size are read once, so the loop covers the handlers counted when it
        // started.
        val localSnapshot = this.handlers.content
        val size = this.handlers.size
        for (i in 0 until size) {
            SerializationUtil.dispatch(localSnapshot[i] as HandlerNode) {
                payload
            }
        }
    }
}
