/*
 * Suspends until the held deferred completes, returning its value or throwing its failure.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class ProducerContinuation(
    private val kind: Int,
    private val holder: CompletableDeferred<*>,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return holder.await()
    }
}
