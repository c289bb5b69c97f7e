/*
 * Animates value toward zero one frame at a time on the coroutine context's frame clock, with
 * frameAction doing each frame's work and afterFrame running after it. The finally block resets
 * running, startTimeNanos and currentVector even on cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(stateFactory: StateFactory) {
    companion object {
        val ZERO = FloatVector(0.0f)
    }

    var running: Boolean = false
    var value: Float = 0f
    val stateHolder: StateHolder = stateFactory.create(StateDefaults.initial)
    var startTimeNanos = Long.MIN_VALUE
    var currentVector = ZERO

    suspend fun animateToZero(frameAction: SwitchLambda, afterFrame: SwitchedTaskLambda) {
        if (running) {
            InternalErrors.report("animateToZero called while previous animation is running")
        }
        val scaleElement = coroutineContext[ScaleKeys.KEY] as ScaleElement?
        val scale = scaleElement?.getAlpha() ?: 1f
        this.running = true
        try {
            // Frames continue while |value| is at least 0.01, and a scale of 0 allows only one
            // frame. For example, a value of 0.005 skips this loop and gets the single BodyNgl
            // frame below, while exactly 0 skips both.
            while (abs(this.value) >= 0.01f) {
                FrameClocks.clockOf(
                    coroutineContext
                ).awaitFrame(
                    ScaledFrameStep(this, scale, frameAction)
                )
                afterFrame.invoke()
                if (scale == 0.0f) break
            }
            if (abs(value) != 0.0f) {
                FrameClocks.clockOf(
                    coroutineContext
                ).awaitFrame(
                    BodyNgl(16, this, frameAction)
                )
                afterFrame.invoke()
            }
        } finally {
            this.startTimeNanos = Long.MIN_VALUE
            this.currentVector = ZERO
            this.running = false
        }
    }
}
