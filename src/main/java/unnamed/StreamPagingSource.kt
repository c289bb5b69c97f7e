package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery

/**
 * Room's paging source over a streams query (StreamRepository.queryStreamsSorted; DispatchingFunction
 * case 12 reads it as StreamQueryFlow: `.dao`, `.kind`). Room generates it as a subclass of
 * room-paging's LimitOffsetPagingSource, which is not on the class path: [loadPage] stands for that
 * superclass's step (the page's query `SELECT * FROM ( sql ) LIMIT n OFFSET m`, its rows read by
 * [convertRows]).
 */
class StreamPagingSource(
    @JvmField val query: RoomRawQuery,
    @JvmField val dao: RecordingService,
    @JvmField val db: RoomDatabase,
    @JvmField val tables: Array<String>,
    @JvmField val kind: Int,
) {
    /** The generated step: the rows of one page, through the query block of this source's kind. */
    @Suppress("UNCHECKED_CAST")
    suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ChannelEntity> =
        RoundingUtils.perform(db, true, false, QueryBlock(limitOffsetQuery, kind)) as List<ChannelEntity>

    /** LimitOffsetPagingSource's page: [limit] rows from [offset]. */
    suspend fun loadPage(limit: Int, offset: Int): List<ChannelEntity> =
        convertRows(k67("SELECT * FROM ( ${query.sql} ) LIMIT $limit OFFSET $offset") { query.getBindingFunction().invoke(it) }, 0)
}
