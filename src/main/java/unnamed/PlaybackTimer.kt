package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player's timer: [state] holds the time it is set to (null when unset) and [events] carries
 * its firings; reset clears it, cancelling its running countdown when asked to.
 */
class PlaybackTimer {
    val state = MutableStateFlow<Long?>(null)
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    var job: Job? = null

    fun reset(cancel: Boolean) {
        if (cancel) job?.cancel()
        job = null
        state.value = null
    }
}
