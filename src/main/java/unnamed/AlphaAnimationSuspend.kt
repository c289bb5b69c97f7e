/*
 * Animates the scroll indicator's alpha toward the value IndicatorAlpha derives from the current
 * offset, inside the caller's coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AlphaAnimationSuspend(
    private val scrollable: ScrollIndicatorState,
    private val animSpec: ScrollOffset,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> scrollable.alpha.animateTo(IndicatorAlpha.forOffset(animSpec.offset))
            else -> scrollable.alpha.animateTo(IndicatorAlpha.forOffset(animSpec.offset))
        }
    }
}
