package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * `flow.map(mapper)` as kotlinc inlines it into StreamRepository (R8 merged those classes under
 * MappedFlow(flow, mapper, kind); StreamRepository.kt imports this class under that name, since
 * MappedFlow.kt holds another of the merged shapes).
 */
class StreamMapFlow(
    private val upstream: Flow<*>,
    private val mapper: suspend (Any?) -> Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(mapper(it)) }
    }
}
