/*
 * Builds suspending coroutine-scope blocks that each run one stream operation for an id through
 * the view model's repository, network source or data source, deferring the call until the block
 * is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun PlaylistViewModel2.processStreamTask(id: String): suspend CoroutineScope.() -> Unit = {
    repository.process(id)
}

/** Resolves [id] and publishes the result, if there is one. */
internal fun PlaylistViewModel2.resolveStreamTask(id: String): suspend CoroutineScope.() -> Unit = {
    val resolved = networkSource.resolve(id)
    if (resolved != null) {
        emitter.emit(resolved)
    }
}

internal fun PlaylistViewModel2.loadStreamTask(id: String): suspend CoroutineScope.() -> Any? = {
    dataSource.load(id)
}
