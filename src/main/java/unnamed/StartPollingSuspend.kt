/*
 * Suspending wrapper that calls poll on its Poller once per run.
 */
package unnamed

class StartPollingSuspend(private val poller: Poller) {
    suspend fun run() {
        poller.poll()
    }
}
