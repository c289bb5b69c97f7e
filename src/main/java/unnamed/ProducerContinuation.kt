package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ProducerContinuation(
    private val kind: Int,
    private val holder: FailedResultHolder,
) {
    /**
     * The scope and kind are unused; the result is whatever holder.await() returns.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        return holder.await()
    }
}
