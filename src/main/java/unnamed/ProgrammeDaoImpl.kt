package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The programmes table of the program's database (Room 2.7 style: each call runs a lambda on a
 * connection). The queries by EPG URL are the ones of DatabaseAction's kinds 23 (delete) and 24
 * (latest end), which hold the generated DAO lambdas but need Compose names to compile.
 */
class ProgrammeDaoImpl(@JvmField val database: RoomDatabase) : Throttle {

    override suspend fun cleanExpired(before: Long) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM programmes WHERE `end` < ?")
            try {
                statement.bindLong(1, before)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun clearByEpgUrl(epgUrl: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM programmes WHERE epg_url = ?")
            try {
                statement.bindText(1, epgUrl)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The latest end (epoch ms) of the programmes stored from [epgUrl]; null when there are none. */
    suspend fun getMaxEndByEpgUrl(epgUrl: String): Long? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT MAX(\"end\") from programmes WHERE epg_url = ?")
            try {
                statement.bindText(1, epgUrl)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }

    /** Stores [programmes] in one transaction; the database gives each its id. */
    suspend fun insertAll(programmes: List<ProgramEntry2>) {
        performSuspending(database, false, true) { connection -> insertInto(connection, programmes) }
    }

    companion object {
        /** Inserts [programmes] on [connection] (also the extension guide's insert of one, DaoCallLambda kind 7). */
        fun insertInto(connection: SQLiteConnection, programmes: List<ProgramEntry2>) {
            val statement = connection.prepare(
                "INSERT INTO programmes (relation_id, epg_url, start, `end`, title, description, icon, categories) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                for (programme in programmes) {
                    statement.bindText(1, programme.relationId)
                    statement.bindText(2, programme.epgUrl)
                    statement.bindLong(3, programme.start)
                    statement.bindLong(4, programme.end)
                    statement.bindText(5, programme.title)
                    statement.bindText(6, programme.description)
                    val icon = programme.icon
                    if (icon == null) statement.bindNull(7) else statement.bindText(7, icon)
                    @Suppress("UNCHECKED_CAST")
                    statement.bindText(8, Json.encodeToString(ListSerializer(String.serializer()), programme.categories as List<String>))
                    statement.step()
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
    }

    /** The programme with [id], or null when the guide no longer holds it (ProgrammeReminder). */
    suspend fun getById(id: Int): ProgramEntry2? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT relation_id, epg_url, start, `end`, title, description, icon, categories, id FROM programmes WHERE id = ?"
            )
            try {
                statement.bindLong(1, id.toLong())
                if (!statement.step()) return@performSuspending null
                ProgramEntry2(
                    statement.getText(0), statement.getText(1), statement.getLong(2), statement.getLong(3),
                    statement.getText(4), statement.getText(5), if (statement.isNull(6)) null else statement.getText(6),
                    Json.decodeFromString(ListSerializer(String.serializer()), statement.getText(7)), statement.getLong(8).toInt()
                )
            } finally {
                statement.close()
            }
        }
}
