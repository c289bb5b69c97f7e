/*
 * Wraps an upstream flow so that every collection passes its values through a FilteredCollector,
 * which is built from the category, tags, query and two flags given here. The kind is passed on to
 * that collector, so the collector decides how the values are filtered.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream of channel lists (callers pass the guides' channel flows). */
private typealias SourceFlow = Flow<Any?>

class FilteredFlow(
    private val source: SourceFlow,
    private val category: ChannelType,
    private val tags: List<*>,
    private val query: String?,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only kind 0 is passed through as 0. Any other kind value reaches the collector as 1.
        when (kind) {
            0 -> source.collect(
                FilteredCollector(
                    collector,
                    category,
                    tags,
                    query,
                    flagOne,
                    flagTwo,
                    0
                )
            )
            else -> source.collect(
                FilteredCollector(
                    collector,
                    category,
                    tags,
                    query,
                    flagOne,
                    flagTwo,
                    1
                )
            )
        }
    }
}
