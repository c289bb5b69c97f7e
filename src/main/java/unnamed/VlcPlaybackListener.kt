package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** Listens to the VLC fallback player (PlaybackController) for PlayerManager (PlayerManager.kt names it VlcEventListener). */
class VlcPlaybackListener(val manager: PlayerManager, val player: PlaybackController, val channelId: Long) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (manager.vlcPlayer === player) manager.statusFlow.value = playbackState
    }

    override fun onPlayerError(error: PlaybackException) {
        if (manager.vlcPlayer === player) manager.handlePlaybackError(channelId, error, null)
    }
}
