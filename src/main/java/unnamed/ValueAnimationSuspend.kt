/*
 * Moves three animated values to their optional targets one after another, then runs the indicator
 * animation in a child scope. However the run ends, it hides the indicator if this run's retention
 * is still the active one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ValueAnimationSuspend(
    private val fadeIn: Float?,
    private val fadeOut: Float?,
    private val targetAlpha: Float?,
    private val lifecycle: IndicatorState,
    private val retention: Long,
    private val clock: AnimatedFloat,
    private val animSpec: AnimatedFloat,
    private val context: AnimatedFloat,
    private val duration: AnimationTiming,
    private val easing: Int,
    private val isVisible: MutableState2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block also runs on cancellation, so an interrupted run can still hide the
        // indicator.
        try {
            // Each animateTo suspends until it finishes, so the targets are reached in order; a
            // null target leaves that value unchanged.
            if (fadeIn != null) {
                clock.animateTo(fadeIn)
            }
            if (fadeOut != null) {
                animSpec.animateTo(fadeOut)
            }
            if (targetAlpha != null) {
                context.animateTo(targetAlpha)
            }
            // coroutineScope returns only after every coroutine started inside it has completed.
            coroutineScope {
                runIndicatorAnimation(lifecycle, retention, duration, clock, easing, animSpec, context)
            }
        } finally {
            // Only the run that still owns the indicator hides it.
            if (lifecycle.isActive(retention)) {
                // The current indicator is cleared before visibility is switched off.
                lifecycle.current = null
                indicatorHiddenAlpha
                isVisible.value = false
            }
        }
    }
}
