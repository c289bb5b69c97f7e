/*
 * Collects the wrapped source through a collector wrapper picked by mode: modes 0, 1 and 2 use
 * StateTransformFlow with differing arguments, any other mode ChannelStreamTransform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectSwitch(private val source: SourceFlow, private val mode: Int) : Flow3 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> source.collect(StateTransformFlow(collector, 1))
            1 -> source.collect(StateTransformFlow(collector, 3))
            2 -> source.collect(StateTransformFlow(collector, 20))
            else -> source.collect(ChannelStreamTransform(collector, 1))
        }
    }
}
