package unnamed

import kotlinx.coroutines.flow.emptyFlow

/**
 * PlayerViewModel's combiner of the current playlist and channel (DispatchLambda's case 8, which
 * stays out with its material3 case): the ids of the channels before and after the current one in
 * its playlist and group, as a flow that follows the "streams" table; an empty flow while either
 * is null.
 */
class PlaybackCombiner(val viewModel: PlayerViewModel, val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(playlist: Any?, channel: Any?): Any? {
        if (playlist == null || channel == null) return emptyFlow<Any?>()
        val current = channel as ChannelEntity
        val dao = viewModel.repository.database as RecordingService
        return ef0.o(dao.database, false, arrayOf("streams"), ChannelQueryFunction(current.id, (playlist as Playlist).url, current.category, 0))
    }
}
