/*
 * Wraps a CoroutineWorker and forwards one suspend call to it, chosen by kind.
 */
package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkLambda(
    private val kind: Int,
    private val worker: CoroutineWorker
) {
    suspend fun invokeSuspend(): Any? {
        // Any kind other than 0 calls getForegroundInfo().
        return if (kind == 0) worker.doWork() else worker.getForegroundInfo()
    }
}
