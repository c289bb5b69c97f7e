/*
 * Only when sessionTracker confirms position as current, it plays url on the player, or emits -1
 * to positionEvents if playWhenReady is false.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

class PlayRecordJob(private val owner: PlayerManager, private val position: Long, private val playWhenReady: Boolean, private val player: ExoPlayer, private val url: String) {
suspend operator fun invoke() {
        if (owner.sessionTracker.isCurrent(position)) {
            if (playWhenReady) {
                owner.playRecording(player, url)
            } else {
                owner.positionEvents.emit(-1L)
            }
        }
    }
}
