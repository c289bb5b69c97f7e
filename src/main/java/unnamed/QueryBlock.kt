package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

/**
 * Room's query blocks of the streams DAO, by kind. 0-10: the rows of one page of a streams paging
 * source (StreamPagingSource.convertRows; DispatchingFunction case 12 names them so), [query] being
 * the page's query; 18: every stream (StreamRepository.observeStreams; its SQL is not in the first
 * commit: new). Kind 11 (DispatchingFunction's DatabaseOwner source) is another DAO's, its body not
 * in the first commit.
 */
class QueryBlock(private val query: RoomRawQuery?, private val kind: Int) : (Any?) -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(connection: Any?): Any? {
        connection as SQLiteConnection
        return when (kind) {
            in 0..10 -> connection.prepare(query!!.sql).use { statement ->
                query.getBindingFunction().invoke(statement)
                RecordingService.readChannels(statement)
            }
            18 -> connection.prepare("SELECT * FROM streams").use { RecordingService.readChannels(it) }
            else -> throw IllegalStateException("QueryBlock kind $kind: body not in the first commit")
        }
    }
}
