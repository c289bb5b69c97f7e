package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombineFlow(
    val flows: Array<Flow<*>>,
    val variant: Int,
) : Flow<Any?> {
    /**
     * Each collection builds a fresh factory and job, so separate collectors never share combine
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // variant selects the array factory and the transform applied to the combined values
        FlowRunner.combineInternal(collector, CombineArrayFactory(flows, variant), CollectItemsJob(3, variant, null), flows)
    }
}
