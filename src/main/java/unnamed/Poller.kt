package unnamed

/**
 * Something a coroutine polls: poll() once, pollBatch() for a batch (PollerRunner,
 * StartPollingSuspend).
 */
interface Poller {
    suspend fun poll()

    suspend fun pollBatch()
}
