/*
 * Builds a flush request from the bundle's channel under its mutex, then submits it: variant 0
 * uses upstream and PREPEND, any other variant downstream and APPEND.
 */
package unnamed

class FlushJob(private val holder: PageLoader, private val variant: Int) {
    suspend fun run() {
        val bundle = holder.bundle
        val mutex = bundle.mutex
        mutex.lock()
        // The request is built under the lock and submitted after it is released
        val request = try {
            val source = bundle.channel
            if (variant == 0) {
                FlushRequest(ChannelFlows.asFlow(source.upstream), FlushBlock(source, null, 1))
            } else {
                FlushRequest(ChannelFlows.asFlow(source.downstream), FlushBlock(source, null, 0))
            }
        } finally {
            // Runs in finally, so the mutex is released even when building the request throws.
            mutex.unlock(null)
        }
        holder.submit(request, if (variant == 0) fo4.PREPEND else fo4.APPEND)
    }
}
