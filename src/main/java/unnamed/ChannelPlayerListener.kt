package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import android.graphics.Rect
import kotlinx.coroutines.launch

/**
 * The ExoPlayer listener of one playback request (PlayerManager.kt names it PlayerEventListener):
 * it mirrors the player's state into the manager's flows, starts position tracking once the media
 * is ready, and sends an error down the manager's chain: the VLC fallback, then the next candidate
 * URL, then the manager's own error handling (message and automatic reconnect).
 */
class ChannelPlayerListener(
    val manager: PlayerManager,
    val requestId: Long,
    val fallbackSourceFactory: RtmpSourceFactory
) : Player.Listener {
    private var loaded = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (!manager.playbackGuard.isCurrent(requestId)) return
        manager.statusFlow.value = playbackState
        if (playbackState == Player.STATE_READY) {
            manager.errorFlow.value = null
            if (!loaded) {
                loaded = true
                manager.defaultScope.launch { manager.onMediaLoaded(requestId) }
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        if (manager.playbackGuard.isCurrent(requestId)) manager.tracksFlow.value = tracks.groups
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (manager.playbackGuard.isCurrent(requestId)) manager.positionFlow.value = player.currentPosition
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (manager.playbackGuard.isCurrent(requestId)) manager.videoRectFlow.value = Rect(0, 0, videoSize.width, videoSize.height)
    }

    override fun onPlayerError(error: PlaybackException) {
        if (!manager.playbackGuard.isCurrent(requestId)) return
        if (manager.retryWithVlc(requestId, error)) return
        if (manager.playNextUrl(requestId, error)) return
        manager.handlePlaybackError(requestId, error, null)
    }
}
