package unnamed

/**
 * Suspends the caller for as long as poll() runs.
 */
class StartPollingSuspend(private val poller: DataFlowLoader) {
    suspend fun run() {
        poller.poll()
    }
}
