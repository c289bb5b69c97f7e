/*
 * Wraps a shared source so that each collected value passes through the mapper. The replay cache
 * is returned from upstream without mapping.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MappedFlow(
    private val upstream: ItemSource,
    private val mapper: Mapper,
) : SharedFlow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        this.upstream.collect(MappingCollector(collector, this.mapper))
    }

    override val replayCache: List<Any?>
        get() = this.upstream.replayCache
}
