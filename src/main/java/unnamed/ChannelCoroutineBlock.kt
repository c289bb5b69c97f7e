package unnamed

import androidx.lifecycle.Lifecycle
import com.m3u.smartphone.ui.business.channel.PlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * handleIntent's block for the "shortcut:channel-id" extra. A reading (no body in the given code):
 * open the channel through the view model's player, not forced. onResume's setMuted(true) starts a
 * player that is there when the activity resumes; the player of this request is built later, so once
 * it is there, and the activity is resumed, the block starts it with PlayerActionTask's default kind
 * (play when ready, then prepare), which the given code has for that request's player.
 */
class ChannelCoroutineBlock(
    val activity: PlayerActivity,
    val channelId: Int,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = activity.viewModel.player
        manager.switchChannel(ChannelValue(channelId.toLong()), false)
        val request = manager.requestFlow.value.id
        manager.playerFlow.first { it != null && manager.getPlayerFor(request) === it }
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            PlayerActionTask(manager, request, 2).invoke()
        }
    }
}
