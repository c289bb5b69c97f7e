/*
 * Wraps each list it receives, together with its three stored values, into one of two types and
 * forwards the result to downstream. The choice depends on updateCurrentScopeAndJob.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val currentScopeAndJobPair: List<Any?>,
    val previousScopeAndJobPair: String?,
    val setCurrentScopeAndJobPair: Int,
    val updateCurrentScopeAndJob: Int
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // 0 selects PathParser, and any other value selects FlowToHotSharedFlowJob2. In both, the
        // incoming list goes third and setCurrentScopeAndJobPair goes last.
        when (updateCurrentScopeAndJob) {
            0 -> downstream.emit(
                PathParser(
                    currentScopeAndJobPair,
                    previousScopeAndJobPair,
                    value,
                    setCurrentScopeAndJobPair
                )
            )
            else -> downstream.emit(
                FlowToHotSharedFlowJob2(
                    currentScopeAndJobPair,
                    previousScopeAndJobPair,
                    value,
                    setCurrentScopeAndJobPair
                )
            )
        }
    }
}
