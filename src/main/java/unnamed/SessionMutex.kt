package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock for the player's session work. */
class SessionMutex {
    val mutex: Mutex = Mutex()
}
