package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Room's query block of StreamRepository.observeStream (kind 1, the one used): the stream stored
 * under [id], or null. The SQL is not in the first commit (new, parameterised).
 */
class IdQuery(private val id: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? =
        (connection as SQLiteConnection).prepare("SELECT * FROM streams WHERE id = ?").use { statement ->
            statement.bindLong(1, id.toLong())
            RecordingService.readChannels(statement).firstOrNull()
        }
}
