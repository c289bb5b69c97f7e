package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The playlist repository implementation: the [UserCallable] that BackupWorker, RestoreWorker,
 * SubscriptionWorker and CheeseXtreamCatalogWorker take. Other files name the same class
 * PlaylistRepositoryImpl, PageService or PlaylistImporterImpl; ServiceProvider slot 2 builds it
 * as PlaylistManager (build/names/data_names.md).
 *
 * The backup is a text file of one record a line, a kind prefix and the record's JSON, as the
 * restore readers of the other records take them ("S," provider channels, "Q,"/"R," playback
 * references); a reader skips the lines of other kinds. Playlists are "P," lines (their reader is
 * not in the first commit, so the prefix is this file's). Only the playlists are written and read
 * here: the streams and provider DAOs that ChannelRestorer and PlaybackBackupRestorer write
 * through are not in the build yet.
 */
class FileRepository(@JvmField val context: Context, @JvmField val database: M3UDatabase) : UserCallable, PlaylistLookup {

    /**
     * ServiceProvider slot 2's shape: the playlists and streams
     * DAOs, the provider DAO, the database, the provider repository, the programmes DAO, the
     * configured HTTP client, the parse strategy and converter, WorkManager, the context, the
     * settings, the media sync service, the work coordinator, the event dispatcher and the backup
     * helper. The members written so far use only the context and the database; the others are
     * for members that are not in the first commit.
     */
    constructor(
        playlistSource: PlaylistSource, coroutineCalls: CoroutineCalls, channelDao: CacheRepository, database: M3UDatabase,
        providerRepository: ProviderRepository, programmes: Throttle, httpClient: HttpClientHolder, parseStrategy: ParseStrategy,
        converter: ConverterAdapter, workManager: androidx.work.WorkManager, context: Context, settings: android.content.SharedPreferences,
        mediaSyncService: MediaSyncService, workCoordinator: WorkCoordinator, eventDispatcher: ServiceEventDispatcher,
        backupHelper: BackupHelper,
    ) : this(context, database)

    /** The streams DAO (ChannelRestorer, PlaybackBackupRestorer). */
    val channelDao: RecordingService get() = database.coroutineCalls() as RecordingService

    /** The provider DAO: channel playback references (PlaybackBackupRestorer's flushBatch). */
    val recordStore: CacheRepository get() = database.w()

    /** The stored playlist of [url] (the player's lookup, PlayerManager's Repository), null when none. */
    override suspend fun getPlaylist(url: String): Playlist? =
        (database.playlistSource() as PlaylistRepository2).fetchByKey(url) as Playlist?

    override suspend fun backup(uri: Uri) {
        val playlists = database.playlistSource().fetchAll()
        withContext(Dispatchers.IO) {
            val stream = context.contentResolver.openOutputStream(uri)
                ?: throw FileNotFoundException("Unable to open $uri")
            stream.bufferedWriter().use { writer ->
                for (playlist in playlists) {
                    writer.write(PLAYLIST_PREFIX + Json.encodeToString(playlistSerializer, playlist))
                    writer.newLine()
                }
            }
        }
    }

    /**
     * Every line is read before anything is stored, so a malformed playlist line leaves the
     * database as it was; a stored playlist with the same url is replaced.
     */
    override suspend fun restore(uri: Uri) {
        val playlists = withContext(Dispatchers.IO) {
            val stream = context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException("Unable to open $uri")
            stream.bufferedReader().useLines { lines ->
                lines.map(String::trim)
                    .filter { it.startsWith(PLAYLIST_PREFIX) }
                    .map { Json.decodeFromString(playlistSerializer, it.drop(PLAYLIST_PREFIX.length)) }
                    .toList()
            }
        }
        val dao = database.playlistSource() as PlaylistRepository2
        database.withTransaction {
            for (playlist in playlists) {
                dao.update(playlist)
            }
        }
    }

    /**
     * One part of an Xtream account's catalogue ([type] "live", "vod" or "series"; no body in the
     * first commit, written from its callers): a sign-in with the account (a wrong password fails
     * with XtreamAuthException), then the part's categories and entries from player_api.php,
     * stored as the playlist `{baseUrl}/get.php?username=..&password=..&type={type}` (the form
     * XtreamAccount reads, titled [title]) with one channel an entry, grouped by its category, at the
     * Xtream Codes API's stream URL: `{server}/live/{user}/{pass}/{stream_id}.ts`,
     * `{server}/movie/{user}/{pass}/{stream_id}.{container_extension}`; a series under its
     * `get_series_info` link, where the player picks an episode (SeriesLinks). [counter] counts the
     * entries read; the playlist's channels are replaced, favourite and hidden ones kept.
     */
    override suspend fun importXtreamCatalog(
        title: String, baseUrl: String, username: String, password: String, type: String,
        counter: ReadCounter, state: CatalogState, profile: String, attempt: Int
    ) {
        val account = XtreamAccount(baseUrl.trimEnd('/'), username, password, type)
        signInXtream(xtreamClient, account.playerApiUrl(), xtreamJson)
        val part = when (type) { "vod" -> "vod"; "series" -> "series"; else -> "live" }
        val categories = xtreamAction(account, "get_${part}_categories").associate {
            it.text("category_id") to it.text("category_name")
        }
        val playlistUrl = "${account.serverUrl}/get.php?username=$username&password=$password&type=$type"
        val channels = xtreamAction(account, if (part == "series") "get_series" else "get_${part}_streams").map { entry ->
            counter.value++
            val url = when (part) {
                "live" -> "${account.serverUrl}/live/$username/$password/${entry.text("stream_id")}.ts"
                "vod" -> "${account.serverUrl}/movie/$username/$password/${entry.text("stream_id")}.${entry.text("container_extension") ?: "mp4"}"
                else -> "${account.playerApiUrl()}&action=get_series_info&series_id=${entry.text("series_id")}"
            }
            ChannelEntity(url, categories[entry.text("category_id")].orEmpty(), entry.text("name").orEmpty(),
                entry.text(if (part == "series") "cover" else "stream_icon"), playlistUrl,
                null, null, 0, false, false, 0L, entry.text("epg_channel_id"))
        }
        val playlists = database.playlistSource() as PlaylistRepository2
        if (playlists.fetchByKey(playlistUrl) == null) {
            playlists.update(Playlist(title, playlistUrl, DataSourceType.XTREAM))
        }
        DatabaseCalls.perform(database, false, true) { connection ->
            connection.prepare("DELETE FROM streams WHERE playlist_url = ? AND (favourite = 0 AND hidden = 0)").use { statement ->
                statement.bindText(1, playlistUrl)
                statement.step()
            }
        }
        database.coroutineCalls().invokeChain(M3uParser.notStored(database, playlistUrl, channels).toTypedArray())
    }

    /** The entries of a player_api.php [action] (a JSON array; anything else reads as none). */
    private suspend fun xtreamAction(account: XtreamAccount, action: String): List<JsonObject> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(account.playerApiUrl() + "&action=" + action).build()
        xtreamClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw XtreamServerException("Server error HTTP ${response.code}")
            (xtreamJson.parseToJsonElement(response.body!!.string()) as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        }
    }

    private fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    /** Moves a cached file through [parser] (FileCacheContinuation re-enters it); not in the first commit. */
    suspend fun transferFile(input: File?, output: File?, parser: Any?): Any? =
        throw NotInFirstCommit("FileRepository.transferFile")

    companion object {
        private const val PLAYLIST_PREFIX = "P,"

        /** The Xtream catalogue's client and JSON reader (plain, as the Xtream sign-in's: README). */
        private val xtreamClient = OkHttpClient()
        private val xtreamJson = Json { ignoreUnknownKeys = true }

        @Suppress("UNCHECKED_CAST")
        private val playlistSerializer = PlaylistItemSerializer.INSTANCE as KSerializer<Playlist>

        /** A file-swap step (FileSwapContinuation): removes [file] when it is there. */
        @JvmStatic
        fun delete(repository: FileRepository, file: File) {
            file.delete()
        }

        /** A file-swap step (FileSwapContinuation): moves [from] onto [to], which was deleted first. */
        @JvmStatic
        fun move(repository: FileRepository, from: File, to: File) {
            if (!from.renameTo(to)) throw IOException("Unable to move $from to $to")
        }
    }
}
