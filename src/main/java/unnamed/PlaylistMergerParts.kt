package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/*
 * The names PlaylistMerger and DatabaseTransactionTask call that no file of the tree holds. In
 * PlaylistMerger EpgInfo is a playlists row (Playlist) and EpgInfoDao the playlists DAO
 * (PlaylistRepository2): import aliases there. Steps whose bodies are not in the first commit
 * throw NotInFirstCommit (ServiceProviderParts.kt).
 */

/** What PlaylistMerger's sync step runs under with a time limit. Nothing in the tree builds one. */
interface TimeoutRunner {
    suspend fun runWithTimeout(timeoutMs: Long, block: suspend () -> Unit)
}

/**
 * The merge as DatabaseTransactionTask builds it: the suspend lambda's constructor, its
 * continuation third.
 */
fun PlaylistMerger(
    flag: Int, timeoutRunner: TimeoutRunner, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    pageService: FileRepository, playlistState: PlaylistState, playlistUrl: String, excludedUrl: String,
    playlistName: String, urls: Array<String>,
): PlaylistMerger = PlaylistMerger(flag, timeoutRunner, pageService, playlistState, playlistUrl, excludedUrl, playlistName, urls)

/** The value PlaylistMerger's holder carries: the URLs to merge. */
val PlaylistState.urls: Any?
    get() = value

/**
 * PlaylistMerger's DataSourceType (an import alias there): the source of a merged playlist is not
 * one of the stored DataSourceType keys, so PLAYLIST is not in the first commit.
 */
object MergeSourceTypes {
    val PLAYLIST: DataSourceType
        get() = throw NotInFirstCommit("DataSourceType.PLAYLIST (the merged playlist's source key)")

    @JvmField
    val EPG: DataSourceType = DataSourceType.EPG
}

/** The streams DAO (CoroutineCalls, handed out by the database). */
val FileRepository.recordingService: RecordingService
    get() = channelDao

/** The playlists DAO. */
val FileRepository.epgInfoDao: PlaylistRepository2
    get() = database.playlistSource() as PlaylistRepository2

/** The stored playlist of [url], null when none. */
suspend fun PlaylistRepository2.findByUrl(url: String): Playlist? = fetchByKey(url) as Playlist?

/** Stores [playlist], replacing the stored one with the same url. */
suspend fun PlaylistRepository2.upsert(playlist: Playlist) {
    update(playlist)
}

/** copy() with the names PlaylistMerger uses: name = title, type = source. */
fun Playlist.copy(
    name: String = title, type: DataSourceType = source, epgUrls: List<*> = this.epgUrls,
): Playlist = Playlist(name, url, pinnedCategories, hiddenCategories, type, userAgent, epgUrls, autoRefreshProgrammes)

/**
 * The stream URLs of the given playlists (the favourite/hidden query beside it reads the same
 * column; a reading).
 */
suspend fun RecordingService.findUrls(playlistUrls: Array<String>): List<String> {
    val builder = StringBuilder("SELECT url FROM streams WHERE playlist_url IN (")
    wz7.b(playlistUrls.size, builder)
    return dw4.J(database, true, false, UrlQueryBlock(builder.append(")").toString(), playlistUrls, 1))
}

/** A query block reading column 0 as text: [args] bound in order as text (kind 1). */
class UrlQueryBlock(private val query: String, private val args: Array<String>, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        if (kind != 1) throw NotInFirstCommit("UrlQueryBlock($kind)")
        return connection.prepare(query).use { statement ->
            args.forEachIndexed { i, arg -> statement.bindText(i + 1, arg) }
            buildList { while (statement.step()) add(statement.getText(0)) }
        }
    }
}

/** Moves a stored playlist from one URL to another. Not in the first commit. */
class UrlChangeBlock(
    private val dao: PlaylistRepository2,
    private val fromUrl: String,
    private val toUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw NotInFirstCommit("UrlChangeBlock($kind) (a playlist's URL change)")
}

/** dw4.I: Room's withTransaction over a block written as a Kotlin suspend function. */
suspend fun dw4.I(block: suspend () -> Any?, db: RoomDatabase): Any? = db.withTransaction { block() }

/** toSet. */
fun <T> p71.j1(items: Iterable<T>): Set<T> = items.toSet()

/** toMutableSet. */
fun <T> p71.p1(items: Iterable<T>): MutableSet<T> = items.toMutableSet()

/** plus. */
fun <T> p71.Q0(items: Iterable<T>, other: Iterable<T>): List<T> = items + other

/** What PlaylistMerger sets on the playlist of [url] by its flag. Not in the first commit. */
@Suppress("UNUSED_PARAMETER")
fun FileRepository.Companion.applyFlag(repository: FileRepository, url: String, flag: Int): Unit =
    throw NotInFirstCommit("PageService.applyFlag")

/** The sync PlaylistMerger runs after storing the merged playlist. Not in the first commit. */
class PlaylistSyncBlock(
    private val repository: FileRepository,
    private val flag: Int,
    private val previous: Set<String>,
    private val urls: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw NotInFirstCommit("PlaylistSyncBlock (the merged playlist's sync)")
}

/** What PlaylistMerger hands the merged playlist's URL to last. Not in the first commit. */
interface PlaylistUrlHandler {
    suspend fun handle(url: String)
}

val FileRepository.urlHandler: PlaylistUrlHandler
    get() = throw NotInFirstCommit("PageService.urlHandler")
