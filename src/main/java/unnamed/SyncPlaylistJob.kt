/*
 * Seeds a PlaylistState from the repository snapshot and runs each queued step against a shared
 * SyncSession. It then marks the session closed under its mutex and returns the final value with
 * its hash and the repository's int source value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SyncPlaylistJob(private val repository: PlaylistRepository, private val request: SyncRequest) {
    suspend fun run(): TaggedValue {
        val mutex = Mutex()
        val finished = FileSource()
        val state = PlaylistState(0)

        state.value = repository.loadSnapshot(true).payload
        val ctx = SyncSession(mutex, finished, state, repository)

        request.steps?.forEach { it.invoke(ctx) }
        // Clearing the steps makes a repeated run skip them.
        request.steps = null

        mutex.lock()
        try { finished.closed = true } finally { mutex.unlock() }

        // The value is read once, before the count is fetched.
        val value = state.value
        return TaggedValue(value.hashCode(), repository.intSource().get(), value)
    }
}
