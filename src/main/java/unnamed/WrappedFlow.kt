/*
 * Wraps a source flow so each collection passes through a StateTransformFlow around the collector,
 * built with 4 when mode is zero, else 21.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(
    private val source: Flow<Any?>,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0) {
            source.collect(StateTransformFlow(collector, 4))
        } else {
            source.collect(StateTransformFlow(collector, 21))
        }
    }
}
