package unnamed

import kotlin.coroutines.Continuation

/**
 * PlayerViewModel's handler of the player's position events (PlayerManager.playerEvents): each
 * position is kept in lastPosition, -1 meaning none to resume from.
 */
class PlayerEventHandler(val viewModel: PlayerViewModel, continuation: Continuation<*>?, val variant: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        viewModel.lastPosition.longValue = event as Long
    }
}
