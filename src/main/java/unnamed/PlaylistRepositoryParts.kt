package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/*
 * The names PlaylistRepository.kt uses that no class of the tree holds under that name. Its
 * constructor types are ServiceProvider slot 72's: RemoteSource = PlaylistSource (the playlists DAO,
 * RemoteSourceImpl = PlaylistRepository2), Backend = CoroutineCalls (the streams DAO, BackendImpl =
 * RecordingService), CacheHolder = Throttle (the programmes DAO, CacheHolderImpl = ProgrammeDaoImpl);
 * Channel = ChannelEntity (a streams row) and EpgInfo = ProgramEntry2 (a programmes row, start/end and
 * the channel's EPG id): import aliases there. The members below run the DAOs' queries; where the
 * first commit holds no body, the KDoc says "reading" or the member throws NotInFirstCommit.
 */

// ── The rows under the names PlaylistRepository reads ──

/** A playlist is keyed by its URL (the streams' playlist_url, the programmes' guide lookup). */
val Playlist.id: String get() = url

val Playlist.sourceType: DataSourceType get() = source

/** The row type is the model: nothing to map. */
fun Playlist.toPlaylist(): Playlist = this

/** The playlist (its URL) a stream belongs to. */
val ChannelEntity.playlistKey: String get() = playlistUrl

/** The stream's row id: the key of the programmes map (XtreamEpgProvider keys its result by it too). */
val ChannelEntity.streamId: Int get() = id

/** The row type is the model: nothing to map. */
fun ChannelEntity.toChannel(): ChannelEntity = this

/** The EPG channel id a programme belongs to (programmes.relation_id; a stream's epgId). */
val ProgramEntry2.channelId: String get() = relationId

/** The current and the next programme of a channel (findCurrentPrograms); either may be missing. */
data class MovieOperation(val current: ProgramEntry2?, val next: ProgramEntry2?)

// ── Playlist kinds ──

fun isMoviePlaylist(playlist: Playlist): Boolean = playlistType(playlist.url, playlist.source) == ChannelType.MOVIES

fun isSeriesPlaylist(playlist: Playlist): Boolean = playlistType(playlist.url, playlist.source) == ChannelType.SERIES

/** The EPG sources of a playlist: its XMLTV URLs, the programmes' epg_url. */
fun epgSources(playlist: Playlist): List<String> = playlist.epgUrls.map { it.toString() }

object SourceTypes {
    @JvmField val XTREAM: DataSourceType = DataSourceType.XTREAM

    /**
     * The source of imported (merged) playlists. PlaylistMerger names it DataSourceType.PLAYLIST,
     * which DataSourceType does not have (its keys are the stored ones): no stored playlist can
     * carry it, so none is left out of a search.
     */
    @JvmField val IMPORTED: DataSourceType? = null
}

object ChannelPatterns {
    /**
     * The EPG id a channel's name carries (group 1). The pattern is not in the first commit: until
     * it is known no name gives an id, so channels are matched by their EPG id (relation_id) only
     * and the Xtream short-EPG fallback finds no candidates.
     */
    @JvmField val EPG_ID: Regex = Regex("(?!)(.)")
}

object DataSourceResolver {
    /** The playable stream of a channel. Its body is not in the first commit. */
    suspend fun resolve(channel: ChannelEntity, playlists: PlaylistSource, streams: CoroutineCalls): ChannelEntity? =
        throw NotInFirstCommit("DataSourceResolver.resolve")
}

/** The Xtream short EPG of [channels] of the playlist [playlistUrl], keyed by stream row id. */
internal suspend fun XtreamEpgProvider.fetchPrograms(playlistUrl: String, channels: List<ChannelEntity>, timeoutMs: Long) =
    fetchShortEpg(playlistUrl, channels, timeoutMs)

// ── The playlists DAO ──

val PlaylistRepository2.db: RoomDatabase get() = database

/** All playlists, by title (the DAO's fetchAll query) on [connection]. */
fun PlaylistRepository2.readPlaylists(connection: SQLiteConnection): List<Playlist> = PlaylistRepository2.selectAll(connection)

suspend fun PlaylistRepository2.getPlaylists(): List<Playlist> = (this as PlaylistSource).fetchAll()

/** The playlist stored under [url] (DatabaseAction kind 17, the DAO's fetchByKey), null when none. */
suspend fun PlaylistRepository2.getPlaylist(url: String): Playlist? =
    performSuspending(database, true, false) { connection -> DatabaseAction(url, 17).invoke(connection) as Playlist? }

// ── The streams DAO ──

/** The visible streams (hidden = 0, the guide's query) of the playlists of [type] on [connection]. */
private fun streamsOfType(connection: SQLiteConnection, type: ChannelType): List<ChannelEntity> {
    val urls = connection.prepare("SELECT url, source FROM playlists").use { statement ->
        val result = HashSet<String>()
        while (statement.step()) {
            val url = statement.getText(0)
            if (playlistType(url, BuiltinSerializersKt.toPlaylistSource(statement.getText(1))) == type) result.add(url)
        }
        result
    }
    return visibleStreams(connection, "SELECT * FROM streams WHERE hidden = 0 ORDER BY id").filter { it.playlistUrl in urls }
}

private fun visibleStreams(connection: SQLiteConnection, sql: String): List<ChannelEntity> =
    connection.prepare(sql).use { RecordingService.readChannels(it) }

/** The number of streams stored under the channel's playlist and row id (reading: 0 or 1). */
fun RecordingService.countStreams(connection: SQLiteConnection, playlistUrl: String, id: Int): Int =
    connection.prepare("SELECT COUNT(*) FROM streams WHERE playlist_url = ? AND id = ?").use { statement ->
        statement.bindText(1, playlistUrl)
        statement.bindLong(2, id.toLong())
        if (statement.step()) statement.getLong(0).toInt() else 0
    }

/** The visible streams of live playlists. */
fun RecordingService.readStreams(connection: SQLiteConnection): List<ChannelEntity> = streamsOfType(connection, ChannelType.LIVE)

/** The visible streams of series playlists. */
fun RecordingService.readSeriesStreams(connection: SQLiteConnection): List<ChannelEntity> = streamsOfType(connection, ChannelType.SERIES)

private fun RecordingService.observeVisible(sql: String, playlistUrls: List<String>): Flow<List<ChannelEntity>> {
    val urls = playlistUrls.toHashSet()
    return createFlow(db, false, arrayOf("streams")) { connection ->
        visibleStreams(connection, sql).filter { it.playlistUrl in urls }
    }
}

/** The categories (stream groups) of the given playlists, in first-seen order. */
fun RecordingService.observeCategories(playlistUrls: List<String>): Flow<List<String>> {
    val urls = playlistUrls.toHashSet()
    return createFlow(db, false, arrayOf("streams")) { connection ->
        visibleStreams(connection, "SELECT * FROM streams WHERE hidden = 0 ORDER BY id")
            .filter { it.playlistUrl in urls }.map { it.category }.distinct()
    }
}

/** The favourite streams of the given playlists, by title. */
fun RecordingService.observeFavorites(playlistUrls: List<String>): Flow<List<ChannelEntity>> =
    observeVisible("SELECT * FROM streams WHERE hidden = 0 AND favourite = 1 ORDER BY title", playlistUrls)

/** The first [limit] streams of the group [category] of the given playlists. */
fun RecordingService.observeCategory(playlistUrls: List<String>, category: String, limit: Int): Flow<List<ChannelEntity>> {
    val urls = playlistUrls.toHashSet()
    return createFlow(db, false, arrayOf("streams")) { connection ->
        visibleStreams(connection, "SELECT * FROM streams WHERE hidden = 0 ORDER BY id")
            .filter { it.playlistUrl in urls && it.category == category }.take(limit)
    }
}

/** The first [limit] visible streams of the given playlists whose title holds [query], case ignored. */
suspend fun RecordingService.searchChannels(playlistUrls: List<String>, query: String, limit: Int): List<ChannelEntity> {
    val urls = playlistUrls.toHashSet()
    return performSuspending(db, true, false) { connection ->
        visibleStreams(connection, "SELECT * FROM streams WHERE hidden = 0 ORDER BY id")
            .filter { it.playlistUrl in urls && it.title.contains(query, ignoreCase = true) }.take(limit)
    }
}

// ── The programmes DAO ──

/**
 * The programmes from the guides [epgUrls] of the channels [relationIds] that overlap the window
 * (`end` > [from], start < [to]), by start.
 */
suspend fun ProgrammeDaoImpl.getPrograms(epgUrls: List<String>, relationIds: List<String>, from: Long, to: Long): List<ProgramEntry2> {
    if (epgUrls.isEmpty() || relationIds.isEmpty()) return emptyList()
    val sql = "SELECT relation_id, epg_url, start, `end`, title, description, icon, categories, id FROM programmes" +
        " WHERE epg_url IN (" + epgUrls.joinToString(",") { "?" } + ") AND relation_id IN (" +
        relationIds.joinToString(",") { "?" } + ") AND `end` > ? AND start < ? ORDER BY start"
    return performSuspending(database, true, false) { connection ->
        connection.prepare(sql).use { statement ->
            var index = 1
            for (url in epgUrls) statement.bindText(index++, url)
            for (id in relationIds) statement.bindText(index++, id)
            statement.bindLong(index++, from)
            statement.bindLong(index, to)
            val result = ArrayList<ProgramEntry2>()
            while (statement.step()) result.add(readProgramme(statement))
            result
        }
    }
}

/** A programmes row in getById's column order. */
private fun readProgramme(statement: SQLiteStatement): ProgramEntry2 =
    ProgramEntry2(
        statement.getText(0), statement.getText(1), statement.getLong(2), statement.getLong(3),
        statement.getText(4), statement.getText(5), if (statement.isNull(6)) null else statement.getText(6),
        Json.decodeFromString(ListSerializer(String.serializer()), statement.getText(7)), statement.getLong(8).toInt()
    )
