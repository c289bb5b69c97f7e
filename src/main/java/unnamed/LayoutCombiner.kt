package unnamed

import android.content.res.Configuration
import android.graphics.Rect
import androidx.media3.common.Player
import kotlin.coroutines.Continuation

/** Combines the player, its video size, scale mode, surface size and orientation into a VideoLayout. */
class LayoutCombiner(continuation: Continuation<*>?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = VideoLayout(
        values[2] as Int,
        values[1] as Rect,
        values[0] as Player?,
        values[3] as Rect?,
        values[4] == Configuration.ORIENTATION_PORTRAIT
    )
}
