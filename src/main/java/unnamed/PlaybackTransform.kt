package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * PlayerViewModel's transformLatest blocks. Variant 0, over the current playlist: the playlist's
 * channels as paging data (all groups, in stored order; 15 a page, as BrowseViewModel pages), an
 * empty page while there is no playlist. Variant 1, over the current channel: the time span of the
 * programmes stored for it (by its relation id), following the programmes table; the default window
 * around now while there is no channel, no relation id or no programme.
 */
class PlaybackTransform(val variant: Int, val viewModel: PlayerViewModel, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (variant == 0) {
            val playlist = value as Playlist?
            if (playlist == null) {
                collector.emit(PagingData.empty<ChannelEntity>())
                return
            }
            val repository = viewModel.repository
            val pager = Pager(PagingConfig(15)) {
                StreamPages(repository.queryStreamsSorted(playlist.url, "", "", SortOrder.AllGroups))
            }
            collector.emitAll(pager.flow)
            return
        }
        val relationId = (value as ChannelEntity?)?.key
        if (relationId == null) {
            collector.emit(PlayerViewModel.createDefaultRange())
            return
        }
        val database = (viewModel.repository.database as RecordingService).database
        collector.emitAll(ef0.o(database, false, arrayOf("programmes")) { connection ->
            val statement = connection.prepare("SELECT MIN(start), MAX(`end`) FROM programmes WHERE relation_id = ?")
            try {
                statement.bindText(1, relationId)
                if (statement.step() && !statement.isNull(0) && !statement.isNull(1)) {
                    TimeRange(statement.getLong(0), statement.getLong(1))
                } else {
                    PlayerViewModel.createDefaultRange()
                }
            } finally {
                statement.close()
            }
        })
    }
}
