/*
 * Runs one gesture action picked by mode: 0 runs a UserInputEvent under the UserInput mode, 1
 * scrolls to delayMillis with false, and any other value scrolls with true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UserInputEmitter(
    private val controller: PlayerController,
    private val delayMillis: Long,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                controller.gestureHandler.withMode(InputMode.UserInput, UserInputEvent(delayMillis, null, 1))
            }
            1 -> {
                controller.gestureHandler.scrollTo(delayMillis, false)
            }
            else -> {
                controller.gestureHandler.scrollTo(delayMillis, true)
            }
        }
    }
}
