package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The flow of a combine over several flows: each time any of [flows] emits (once all have), the
 * latest values go to [transform] and its result is emitted.
 */
class CombinedFlow(val variant: Int, val flows: Array<Flow<Any?>>, val transform: suspend (Array<Any?>) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.asList()) { values -> transform(values) }.collect(collector)
    }
}
