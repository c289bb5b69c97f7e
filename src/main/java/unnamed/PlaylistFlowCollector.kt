/*
 * Chooses which flow to emit for one input value, based on kind. Kind 0 builds a filtered search
 * flow and any other kind builds a browse flow. The whole chosen flow is then forwarded to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistFlowCollector(
    private val kind: Int,
    private val source: ChannelType,
    private val repository: GuideViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        flow: Any?,
    ) {
        val result: Flow<Any?> = when (kind) {
            0 -> {
                // For kind 0 the value must be a list holding subscriptions, query, selectAll and
                // loadInitial, in that order. loadInitial is passed to FilteredFlow before
                // selectAll.
                val values = flow as List<*>
                val subscriptions = values[0] as List<*>
                val query = values[1] as String?
                val selectAll = values[2] as Boolean
                val loadInitial = values[3] as Boolean
                val pagingFlow = repository.playlistRepository
                    .search(source, query, 600)
                    .deduplicated()
                    .mappedBy(ScreenState(repository.subscriptionRepository, null, 0))
                FilteredFlow(pagingFlow, source, subscriptions, query, loadInitial, selectAll, 0)
            }

            else -> {
                val browseState = flow as BrowseState
                // Only LIVE follows the refresh trigger and rebuilds through LiveFlowMapper. Every
                // other channel type wraps the browse state in a SingleFlow.
                when (source) {
                    ChannelType.LIVE -> repository.refreshTrigger.switchedBy(
                        LiveFlowMapper(repository, browseState, null, 0),
                    )

                    else -> SingleFlow(browseState, 4)
                }
            }
        }
        collector.emitAll(result)
    }
}
