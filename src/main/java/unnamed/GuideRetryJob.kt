/*
 * Cancels the scheduler's active job, then suspends and stores its own continuation as the
 * scheduler's active job, with state 20, under the scheduler's lock so other code can resume it.
 * If the wait is cancelled, the slot is cleared. A nonzero variant runs a variant-0 job under
 * withTimeout, which cancels the wait when it expires.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class GuideRetryJob(
    private val scheduler: JobCanceller,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The old job is cancelled before the new continuation replaces it in activeJob.
                scheduler.cancelActiveJob()
                // Suspends until the scheduler resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(scheduler.lock) {
                        scheduler.state = 20
                        scheduler.activeJob = cont
                    }
                    cont.invokeOnCancellation {
                        synchronized(scheduler.lock) {
                            scheduler.activeJob = null
                        }
                    }
                }
            }
            else -> {
                // Waits at most five seconds for the scheduler.
                withTimeout(5000L, GuideRetryJob(scheduler, 0))
            }
        }
    }
}
