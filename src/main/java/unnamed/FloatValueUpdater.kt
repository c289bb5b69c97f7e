/*
 * Drives a float value from a coroutine: kind 0 runs one animation toward level, and any other
 * kind keeps requesting frames until the scope is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class FloatValueUpdater(
    private val kind: Int,
    private val source: Any?,
    private val channel: Any,
    private val level: Float,
) {
    suspend fun update(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val animation = (source as AnimationHolder).animation as AnimatedValue
                animation.animateTo(level, channel as MotionSpec)
            }
            else -> {
                // The duration scale is read once before the loop, so later changes are not picked
                // up.
                val scale = durationScale(scope.coroutineContext)
                while (scope.isActive) {
                    val step = FrameStep(channel as FrameTarget, scale)
                    frameClock(coroutineContext).nextFrame(step)
                }
            }
        }
    }
}
