/*
 * Runs three indicator animations one after another: start to startTarget, end to endValue, then
 * final to finalTarget. Before each step it asks the state whether animating is still allowed for
 * frameTime, and stops at the first refusal without running later steps.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

// The indicator's animated values (AnimationFactory.createFloatState). FloatState names other
// types in other files, so the name is kept to this file.
private typealias FloatState = Animatable<Float, AnimationVector1D>

internal class AnimatedValueCollector(
    private val state: IndicatorState,
    private val frameTime: Long,
    private val startAnim: FloatState,
    private val startTarget: ElapsedHolder,
    private val endAnim: FloatState,
    private val endValue: Float,
    private val finalAnim: FloatState,
    private val finalTarget: ElapsedHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!state.canAnimate(frameTime)) return
        // animateTo suspends until the animation ends or is cancelled, so each step starts only
        // after the previous one finishes.
        startAnim.animateTo(startTarget.value)
        if (!state.canAnimate(frameTime)) return
        endAnim.animateTo(endValue)
        if (!state.canAnimate(frameTime)) return
        // finalTarget.value is read only when this step begins.
        finalAnim.animateTo(finalTarget.value)
    }
}
