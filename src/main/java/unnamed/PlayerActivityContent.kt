package unnamed

import android.view.SurfaceView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.m3u.smartphone.ui.business.channel.PlayerActivity

/**
 * PlayerActivity's content. A reading (no body in the given code): the channel's title, the
 * player's error message if it has one (PlayerManager's, e.g. a channel that is not found), over a
 * surface the player draws on.
 */
class PlayerActivityContent(val activity: PlayerActivity, val variant: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { PlayerScreen(activity.viewModel) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun PlayerScreen(viewModel: PlayerViewModel) {
    val player by viewModel.player.playerFlow.collectAsState()
    val channel by viewModel.currentItemDetails.collectAsState(null)
    val error by viewModel.player.errorFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text((channel as? ChannelEntity)?.title ?: "")
        error?.let { Text(it.message) }
        AndroidView(
            factory = { SurfaceView(it) },
            modifier = Modifier.fillMaxSize(),
            update = { player?.setVideoSurfaceView(it) }
        )
    }
}
