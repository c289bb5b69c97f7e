/*
 * Adapts a RetryingFlow into a Flow whose collection goes through one of two collector wrappers,
 * chosen by caseIndex, each built with a fixed integer per case.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchFlow(val source: RetryingFlow, val caseIndex: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Indices 0 to 5 use StateTransformFlow, 6 to 11 use ChannelStreamTransform, and any other
        // value, negatives included, falls to ChannelStreamTransform with 14.
        when (caseIndex) {
            0 -> source.collect(StateTransformFlow(collector, 8))
            1 -> source.collect(StateTransformFlow(collector, 11))
            2 -> source.collect(StateTransformFlow(collector, 12))
            3 -> source.collect(StateTransformFlow(collector, 13))
            4 -> source.collect(StateTransformFlow(collector, 17))
            5 -> source.collect(StateTransformFlow(collector, 23))
            6 -> source.collect(ChannelStreamTransform(collector, 2))
            7 -> source.collect(ChannelStreamTransform(collector, 4))
            8 -> source.collect(ChannelStreamTransform(collector, 5))
            9 -> source.collect(ChannelStreamTransform(collector, 6))
            10 -> source.collect(ChannelStreamTransform(collector, 7))
            11 -> source.collect(ChannelStreamTransform(collector, 12))
            else -> source.collect(ChannelStreamTransform(collector, 14))
        }
    }
}
