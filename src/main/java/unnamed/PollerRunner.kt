/*
 * Wraps each Poller call in a suspending coroutine-scope block that runs it only when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun Poller.pollTask(): suspend CoroutineScope.() -> Unit = {
    poll()
}

internal fun Poller.pollBatchTask(): suspend CoroutineScope.() -> Unit = {
    pollBatch()
}
