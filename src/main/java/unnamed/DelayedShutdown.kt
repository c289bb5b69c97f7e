/*
 * Waits for the timeout from the owner's gesture configuration, then fires its onTimeout callback.
 * It then marks the primary or secondary press as handled, chosen by serviceType, and clears that
 * press's job and state.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedShutdown(
    private val owner: TimedPressNode,
    private val serviceType: Int,
) {
    suspend fun run() {
        // Read once at the start, so a configuration change during the wait has no effect.
        val delayMillis = (NodeUpdater.currentValueOf(owner, LocalTypography.viewConfiguration) as GestureConfiguration).timeoutMillis()
        delay(delayMillis)
        owner.onTimeout?.invoke()

        // Values other than 0 and 1 stop after the callback and change no press state.
        when (serviceType) {
            0 -> {
                if (owner.hapticFeedbackEnabled) {
                    (NodeUpdater.currentValueOf(owner, LocalTypography.hapticFeedback) as HapticFeedbackPerformer).perform(0)
                }
                owner.primaryHandled = true
                owner.primaryJob?.cancel(null)
                owner.primaryJob = null
                owner.primaryState = null
            }
            1 -> {
                if (owner.hapticFeedbackEnabled) {
                    (NodeUpdater.currentValueOf(owner, LocalTypography.hapticFeedback) as HapticFeedbackPerformer).perform(0)
                }
                owner.secondaryHandled = true
                owner.secondaryJob?.cancel(null)
                owner.secondaryJob = null
                owner.secondaryState = null
            }
        }
    }
}
