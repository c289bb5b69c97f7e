/*
 * Turns each upstream value, cast to a nullable Channel, into a follow-up flow and forwards all of
 * it to the collector: variant 0 gives channel details, any other variant a favourite flag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Switches the collector over to the flow that belongs to the latest selected channel.
class GuideRefreshSuspend(
    private val owner: ChannelDetailsViewModel,
    private val variant: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A value that is neither null nor a Channel makes this cast throw.
        val channel = value as Channel?
        val next: Flow<Any?> = when (variant) {
            0 -> if (channel == null) {
                flowOf(ChannelDetailsState())
            } else {
                flow { emitChannelDetails(owner, channel) }
            }
            else -> if (channel == null) {
                flowOf(false)
            } else {
                // True while the repository reports a non-null record for the channel's title.
                owner.repository.observeFavourite(channel.title).map { it != null }
            }
        }
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(next)
    }
}
