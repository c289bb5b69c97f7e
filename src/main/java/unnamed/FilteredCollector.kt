package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FilteredFlow's collector: each upstream channel list becomes the browse state of [type] with the
 * categories, the selected category and the two flags FilteredFlow was given. Kind 0 builds a
 * BrowseState (the phone guide: PlaylistFlowCollector's next step casts to it), kind 1 a
 * TvBrowseState (the TV guide: FetchDataSuspendLambda's next step casts to it). Reading: the flags
 * fill loading and hasPlaylists in their order, and the state is ready (mask 0).
 */
class FilteredCollector(
    private val downstream: FlowCollector<Any?>,
    private val type: ChannelType,
    private val categories: List<*>,
    private val selectedCategory: String?,
    private val loading: Boolean,
    private val hasPlaylists: Boolean,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val channels = value as List<*>
        downstream.emit(
            if (kind == 0) BrowseState(type, categories, selectedCategory, channels, loading, hasPlaylists, 0)
            else TvBrowseState(type, categories, selectedCategory, channels, loading, hasPlaylists, 0)
        )
    }
}
