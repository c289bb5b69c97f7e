package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation

/**
 * The streams (channels) DAO of M3UDatabase: Room's generated implementation of [CoroutineCalls]
 * (M3UDatabase.coroutineCalls()). Callers name it three ways: RecordingService (this class),
 * StreamDaoImpl and CacheDatabase (type aliases). Its query blocks are cases of merged classes;
 * while such a class stays out of the build, the DAO runs the same given SQL and row handling
 * itself, each method naming the case it stands for.
 */
class RecordingService(@JvmField val database: RoomDatabase) : CoroutineCalls, ChannelLookup {
    /** The same database under the name the Kotlin callers read. */
    val db: RoomDatabase get() = database

    @JvmField val insertAdapter = StreamInsertAdapter()

    /** Writes channel metadata bases, replacing the row of the same (playlist, reference). */
    @JvmField val changeAdapter = object : EntityInsertAdapter<ChannelMetadata>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `channel_metadata_bases` (`playlist_url`,`channel_reference`,`title`,`category`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChannelMetadata) {
            statement.bindText(1, entity.playlistUrl)
            statement.bindText(2, entity.channelReference)
            statement.bindText(3, entity.title)
            statement.bindText(4, entity.category)
        }
    }

    /**
     * DispatchLambda3 case 18: inserts (or replaces) the channels and gives one row id per element,
     * in order; a null element gives -1.
     */
    fun insertStreams(connection: SQLiteConnection, channels: Array<out ChannelEntity?>): List<Long> {
        val ids = ArrayList<Long>()
        connection.prepare(StreamInsertAdapter.SQL).use { statement ->
            for (channel in channels) {
                if (channel != null) {
                    insertAdapter.bind(statement, channel)
                    statement.step()
                    statement.reset()
                    ids.add(getLastInsertedRowId(connection))
                } else {
                    ids.add(-1L)
                }
            }
        }
        return ids
    }

    /** DispatchLambda3 case 15: writes the metadata bases through [changeAdapter]. */
    fun upsertBases(connection: SQLiteConnection, bases: Array<out ChannelMetadata>) {
        changeAdapter.insert(connection, bases)
    }

    /**
     * The selection before CoroutineCalls.fetchAll's de-duplication (SelectorLambda 17, whose body
     * is not in the first commit): a base needs a channel reference to be keyed by.
     */
    fun basesToKeep(bases: List<ChannelMetadata>): List<ChannelMetadata> =
        bases.filter { it.channelReference.isNotBlank() }

    /**
     * The per-base step of CoroutineCalls.fetchAll (StreamQueryArgs kind 8, body not in the first
     * commit): the streams of the playlist that carry the reference take the effective title and
     * group, an extension's overlay value over the base's.
     */
    fun applyMetadata(connection: SQLiteConnection, playlistUrl: String, channelReference: String) {
        connection.prepare(
            """
            UPDATE streams SET
            title = COALESCE(
                (SELECT o.title FROM extension_channel_metadata_overlays o
                 WHERE o.playlist_url = ?1 AND o.channel_reference = ?2 AND o.title IS NOT NULL
                 ORDER BY o.extension_id LIMIT 1),
                (SELECT b.title FROM channel_metadata_bases b
                 WHERE b.playlist_url = ?1 AND b.channel_reference = ?2),
                title),
            `group` = COALESCE(
                (SELECT o.category FROM extension_channel_metadata_overlays o
                 WHERE o.playlist_url = ?1 AND o.channel_reference = ?2 AND o.category IS NOT NULL
                 ORDER BY o.extension_id LIMIT 1),
                (SELECT b.category FROM channel_metadata_bases b
                 WHERE b.playlist_url = ?1 AND b.channel_reference = ?2),
                `group`)
            WHERE playlist_url = ?1 AND relation_id = ?2
            """
        ).use { statement ->
            statement.bindText(1, playlistUrl)
            statement.bindText(2, channelReference)
            statement.step()
        }
    }

    /**
     * What CoroutineCalls' inserts run after storing the channels: each channel with a relation
     * id records its title and group as the metadata base of that reference (the table whose rows
     * DatabaseQueryAction case 15 prunes by the streams' relation ids).
     */
    suspend fun insertAll(channels: List<ChannelEntity>) {
        fetchAll(channels.mapNotNull { channel ->
            channel.key?.let { ChannelMetadata(channel.playlistUrl, it, channel.title, channel.category) }
        })
    }

    /**
     * The playlist's channels (DatabaseQueryAction case 17, the same query and mapping as 16 and,
     * with favourite = 1, case 9).
     */
    suspend fun getEntries(playlistUrl: String): List<ChannelEntity> =
        RoundingUtils.perform(database, true, false) { connection ->
            connection.prepare("SELECT * FROM streams WHERE playlist_url = ?").use { statement ->
                statement.bindText(1, playlistUrl)
                readChannels(statement)
            }
        }

    /**
     * After a playlist's channels were replaced (PlaylistMerger): the playlist's metadata bases
     * whose reference no stream of it carries any more are dropped; gives the rows removed.
     * DatabaseQueryAction case 15 holds this SQL; that PlaylistMerger's call runs it is a reading.
     */
    suspend fun syncPlaylist(playlistUrl: String): Int =
        RoundingUtils.perform(database, false, true) { connection ->
            connection.prepare(
                "\n        DELETE FROM channel_metadata_bases\n        WHERE channel_metadata_bases.playlist_url = ?\n        AND channel_metadata_bases.channel_reference NOT IN (\n            SELECT streams.relation_id\n            FROM streams\n            WHERE streams.playlist_url = ?\n            AND streams.relation_id IS NOT NULL\n        )\n        "
            ).use { statement ->
                statement.bindText(1, playlistUrl)
                statement.bindText(2, playlistUrl)
                statement.step()
            }
            getTotalChangedRows(connection)
        }

    /** The playlist's channel whose relation id is [itemId], the lowest id first. */
    override suspend fun findChannel(playlistUrl: String, itemId: String): ResolvedChannel? =
        RoundingUtils.perform(database, true, false) { connection ->
            connection.prepare(
                "SELECT id, title, url FROM streams WHERE playlist_url = ? AND relation_id = ? ORDER BY id LIMIT 1"
            ).use { statement ->
                statement.bindText(1, playlistUrl)
                statement.bindText(2, itemId)
                if (statement.step()) ResolvedChannel(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2)) else null
            }
        }

    /** The channel stored under [id] (the player's lookup, PlayerManager's StreamRepository), null when none. */
    override suspend fun getChannel(id: Long): ChannelEntity? =
        RoundingUtils.perform(database, true, false) { connection ->
            connection.prepare("SELECT * FROM streams WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                readChannels(statement).firstOrNull()
            }
        }

    /** The playlist of stream [id], which PlaybackBackupRestorer reads as `category`; null when no such stream. */
    suspend fun getById(id: Int): StreamPlaylist? = getChannel(id.toLong())?.let { StreamPlaylist(it.playlistUrl) }

    class StreamPlaylist(@JvmField val category: String)

    companion object {
        /** The row mapping of DatabaseQueryAction cases 17, 16 and 9: columns found by name once. */
        @JvmStatic
        fun readChannels(statement: SQLiteStatement): List<ChannelEntity> {
            val url = getColumnIndexOrThrow(statement, "url")
            val group = getColumnIndexOrThrow(statement, "group")
            val title = getColumnIndexOrThrow(statement, "title")
            val cover = getColumnIndexOrThrow(statement, "cover")
            val playlistUrl = getColumnIndexOrThrow(statement, "playlist_url")
            val licenseType = getColumnIndexOrThrow(statement, "license_type")
            val licenseKey = getColumnIndexOrThrow(statement, "license_key")
            val id = getColumnIndexOrThrow(statement, "id")
            val favourite = getColumnIndexOrThrow(statement, "favourite")
            val hidden = getColumnIndexOrThrow(statement, "hidden")
            val seen = getColumnIndexOrThrow(statement, "seen")
            val relationId = getColumnIndexOrThrow(statement, "relation_id")
            val result = ArrayList<ChannelEntity>()
            while (statement.step()) {
                result.add(ChannelEntity(
                    statement.getText(url), statement.getText(group), statement.getText(title),
                    if (statement.isNull(cover)) null else statement.getText(cover),
                    statement.getText(playlistUrl),
                    if (statement.isNull(licenseType)) null else statement.getText(licenseType),
                    if (statement.isNull(licenseKey)) null else statement.getText(licenseKey),
                    statement.getLong(id).toInt(), statement.getLong(favourite).toInt() != 0,
                    statement.getLong(hidden).toInt() != 0, statement.getLong(seen),
                    if (statement.isNull(relationId)) null else statement.getText(relationId),
                ))
            }
            return result
        }

        /** Room's DBUtil.performSuspending in the form compiled callers use (continuation first). */
        @JvmStatic
        fun lookup(
            continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean,
            block: Function1<SQLiteConnection, Any?>,
        ): Any? = RoundingUtils.runInDatabase(continuation, db, readOnly, inTransaction, block)
    }
}
