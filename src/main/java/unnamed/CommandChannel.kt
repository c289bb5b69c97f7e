package unnamed

import kotlinx.coroutines.channels.Channel

/** The player's command channel: seek positions, and -2 for cancel (PlayerSeekHandler). */
class CommandChannel {
    val positions = Channel<Long>(Channel.UNLIMITED)

    fun send(position: Long) {
        positions.trySend(position)
    }
}
