package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx's Dispatchers under the name the view models give them. Reading: `background` is
 * Dispatchers.Default (StreamsViewModel's WorkDispatcher reads it so too). Only the members called
 * by built files are written (WorkerCoroutine's `io`, DelegatingDispatcher's `shared` are not yet).
 */
object DispatcherPool {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
