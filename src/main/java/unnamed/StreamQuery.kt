package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * StreamRepository's blocks over two strings, by kind: 0 finds the stream with url [first] in
 * playlist [second]; 7 the stream titled [second] in playlist [first] (both the lowest id first;
 * their SQL is not in the first commit: new, parameterised); 6 binds queryStreamsSorted's
 * all-groups query (playlist url [first], title filter [second]).
 */
class StreamQuery(private val first: String, private val second: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> findOne(input as SQLiteConnection, "SELECT * FROM streams WHERE url = ? AND playlist_url = ? ORDER BY id LIMIT 1")
        7 -> findOne(input as SQLiteConnection, "SELECT * FROM streams WHERE playlist_url = ? AND title = ? ORDER BY id LIMIT 1")
        else -> {
            val statement = input as SQLiteStatement
            statement.bindText(1, first)
            statement.bindText(2, second)
        }
    }

    private fun findOne(connection: SQLiteConnection, sql: String): ChannelEntity? =
        connection.prepare(sql).use { statement ->
            statement.bindText(1, first)
            statement.bindText(2, second)
            RecordingService.readChannels(statement).firstOrNull()
        }
}
