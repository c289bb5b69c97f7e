/*
 * Turns a subscriber count into sharing commands: any positive count starts sharing at once, while
 * zero stops it only after the configured delays.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class RepeatingEmitter(
    private val config: SharingTimeouts,
) {
    suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(config.stopTimeout)
            // With a zero replay expiration the plain STOP is skipped, and the replay cache resets
            // right after the stop timeout.
            if (config.replayExpiration > 0L) {
                collector.emit(SharingCommand.STOP)
                delay(config.replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
