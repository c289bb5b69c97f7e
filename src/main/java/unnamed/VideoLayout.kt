package unnamed

import android.graphics.Rect
import androidx.media3.common.Player

/** How the player's video is laid out: scale mode, video size, the player, the surface size and whether the screen is portrait. */
data class VideoLayout(
    @JvmField val scaleMode: Int,
    @JvmField val videoSize: Rect,
    @JvmField val player: Player?,
    @JvmField val surfaceSize: Rect?,
    @JvmField val portrait: Boolean
)
