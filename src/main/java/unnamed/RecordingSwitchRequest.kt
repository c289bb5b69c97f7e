package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A recording's request to take the live tuner's connection, posted in LiveTuner.pendingSwitch.
 * Whoever answers completes [choice]: true switches the tuner to the recorded channel, false
 * keeps watching (the recording is skipped). [deadline] is when the recording wins anyway.
 */
class RecordingSwitchRequest(
    val id: String,
    val title: String,
    val channelTitle: String,
    val deadline: Long,
    val choice: CompletableDeferred<Boolean>,
)
