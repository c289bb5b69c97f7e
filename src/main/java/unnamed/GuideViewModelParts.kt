package unnamed

import androidx.room.coroutines.createFlow
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/*
 * The names GuideViewModel.kt uses that no class of the tree holds. Its `PlaylistRepository` is
 * the playlists DAO (PlaylistRepository2, an import alias there, as EpgUrlCollector has it); the
 * members below are the ones PlaylistRepository.kt (the data part's repository over the same DAO,
 * out of the build) would give. Where the first commit holds no body, the code says "reading".
 */

/** The content kind of a playlist: an Xtream playlist whose `type` is a VOD or series key, else live. */
fun playlistType(url: String, source: DataSourceType?): ChannelType {
    if (source != DataSourceType.XTREAM) return ChannelType.LIVE
    val type = url.toHttpUrlOrNull()?.queryParameter("type")
    return when (type) {
        in Playlist.vodKeys -> ChannelType.MOVIES
        in Playlist.seriesKeys -> ChannelType.SERIES
        else -> ChannelType.LIVE
    }
}

/** The stored playlists, again on each change of the playlists table. */
fun PlaylistRepository2.observePlaylists(): Flow<List<Playlist>> =
    database.invalidationTracker.createFlow("playlists").map { (this as PlaylistSource).fetchAll() }

/** The stored playlists of one content kind. */
fun PlaylistRepository2.observePlaylistsOf(type: ChannelType): Flow<List<Playlist>> =
    observePlaylists().map { playlists -> playlists.filter { playlistType(it.url, it.source) == type } }

/** The visible streams of the playlists of [type] (all kinds when null), read on each change of either table. */
private fun PlaylistRepository2.observeStreams(type: ChannelType?, sql: String): Flow<List<ChannelEntity>> =
    createFlow(database, false, arrayOf("streams", "playlists")) { connection ->
        val urls = connection.prepare("SELECT url, source FROM playlists").use { statement ->
            val result = HashSet<String>()
            while (statement.step()) {
                val url = statement.getText(0)
                if (type == null || playlistType(url, BuiltinSerializersKt.toPlaylistSource(statement.getText(1))) == type) result.add(url)
            }
            result
        }
        connection.prepare(sql).use { RecordingService.readChannels(it) }.filter { it.playlistUrl in urls }
    }

fun PlaylistRepository2.observeChannels(type: ChannelType): Flow<List<ChannelEntity>> =
    observeStreams(type, "SELECT * FROM streams WHERE hidden = 0 ORDER BY id")

fun PlaylistRepository2.observeFavourites(): Flow<List<ChannelEntity>> =
    observeStreams(null, "SELECT * FROM streams WHERE hidden = 0 AND favourite = 1 ORDER BY title")

/** The streams watched before, the latest first. */
fun PlaylistRepository2.observeHistory(): Flow<List<ChannelEntity>> =
    observeStreams(null, "SELECT * FROM streams WHERE hidden = 0 AND seen > 0 ORDER BY seen DESC")

/** The last [limit] streams added to the playlists of [type], of [category] only unless null. */
fun PlaylistRepository2.observeRecentlyAdded(type: ChannelType, category: String?, limit: Int): Flow<List<ChannelEntity>> =
    observeChannels(type).map { streams ->
        streams.filter { category == null || it.category == category }.sortedByDescending { it.id }.take(limit)
    }

/** The categories (stream groups) of the playlists of [type], in first-seen order. */
fun PlaylistRepository2.observeCategories(type: ChannelType): Flow<List<String>> =
    observeChannels(type).map { streams -> streams.map { it.category }.distinct() }

/**
 * The programme guide's refresh of the given playlists (ProgrammeRepository.refresh, one playlist
 * after another); emits the running count of programmes taken in.
 */
fun ProgrammeRepository.download(vararg playlists: Playlist, force: Boolean): Flow<Int> = flow {
    var count = 0
    for (playlist in playlists) {
        refresh(playlist.url, force).collect { count++ }
        emit(count)
    }
}

/** The pinned (favourite) categories of the stored playlists. Reading: the source is the playlists' pinned groups. */
val StreamRepository.favouriteCategories: Flow<List<String>>
    get() = (((database as RecordingService).database as com.m3u.data.database.M3UDatabase).playlistSource() as PlaylistRepository2)
        .observePlaylists().map { playlists -> playlists.flatMap { it.pinnedCategories.map { c -> c.toString() } }.distinct() }

/** The playlists that carry XMLTV sources. Reading: GuideViewModel names it `listings` only. */
val UserCallable.listings: Flow<List<Playlist>>
    get() = ((this as FileRepository).database.playlistSource() as PlaylistRepository2)
        .observePlaylists().map { playlists -> playlists.filter { it.epgUrls.isNotEmpty() } }

/** Reading: the XMLTV playlists, those with a favourite (pinned) category first. */
fun mergeListings(favourites: List<String>, xmltv: List<Playlist>): List<Playlist> =
    xmltv.sortedByDescending { playlist -> playlist.pinnedCategories.any { it in favourites } }

/** The episodes' playback positions of a series. No store of them is in the tree: none known. */
suspend fun UserCallable.fetchPlaybackPosition(channel: ChannelEntity): List<PlaybackPositionEntry> = emptyList()

/** The sharing of the guide's state flows, as StreamsViewModel shares its own (5 s after the last collector). */
fun defaultSharingStarted(): SharingStarted = SharingStarted.WhileSubscribed(5_000)

/** One timestamp when collecting starts (GuideViewModel2's clock). */
suspend fun FlowCollector<Long>.emitClockTicks() = emit(System.currentTimeMillis())

/** Reading: the pager is the live list's channels. */
fun createPager(viewModel: GuideViewModel): Flow<List<ChannelEntity>> = viewModel.liveState.map { it.channels }

/** Reading: the watch history, latest first. */
fun List<PlaybackPositionEntry>.toGuideHistory(): List<PlaybackPositionEntry> = sortedByDescending { it.updatedAt }

/** GuideViewModel2 drops repeats from the same rows (`distinct()`). */
fun List<ChannelEntity>.toRecentRow(): List<ChannelEntity> = distinct()
fun List<ChannelEntity>.toLiveRow(): List<ChannelEntity> = distinct()
fun List<ChannelEntity>.toLiveChannels(): List<ChannelEntity> = distinct()

fun Throwable.readableMessage(): String = describeError(this)
@JvmName("readableMessageOf")
fun readableMessage(e: Throwable): String = describeError(e)

/** The first content starts the first guide update (GuideViewModel2 does the same from its state). */
suspend fun GuideViewModel.onContentLoaded(content: HomeContent) {
    if (!guideRefreshAttempted) downloadGuide(false)
}

/** No body in the first commit: nothing is done. */
fun GuideViewModel.onLiveChannelsLoaded(live: List<ChannelEntity>) {}
fun GuideViewModel.onLiveStateChanged(state: LiveUiState) {}

/** The live list's category is the live entry of selectedCategories. */
fun GuideViewModel.rememberLiveState(state: LiveUiState) {
    selectedCategories[ChannelType.LIVE]?.value = state.category
}

/** The guide view model's watch history (settings). No implementation in the tree. */
interface WatchHistoryStore {
    val history: Flow<List<PlaybackPositionEntry>>
}

/**
 * The guide view model's continue-watching catalog (DelegatingFunction reads it as `Catalog`),
 * with only the members GuideViewModel calls. No implementation in the tree.
 */
interface Catalog {
    val hidden: Flow<Set<String>>
    val entries: Flow<List<PlaybackPositionEntry>>
    fun setVisible(visible: Boolean)
    suspend fun favorite(channel: ChannelEntity)
    suspend fun findEntry(entry: PlaybackPositionEntry): ChannelEntity?
    suspend fun nextCandidate(entry: PlaybackPositionEntry, positions: List<PlaybackPositionEntry>): PlaybackPositionEntry?
}

/** What opening a continue-watching entry gives: play the title, or resume with the next entry. */
sealed class ContinueWatching {
    data class Success(val title: String) : ContinueWatching()
    data class Resume(val title: String, val next: PlaybackPositionEntry) : ContinueWatching()
}

data class HomeRows(val favourites: List<ChannelEntity>, val recent: List<ChannelEntity>, val live: List<ChannelEntity>)
data class CategoryRows(val live: List<String>, val movies: List<String>, val series: List<String>)
data class LibraryRows(val movies: List<ChannelEntity>, val series: List<ChannelEntity>, val categories: CategoryRows)
data class HomeContent(val playlists: List<Playlist>, val home: HomeRows, val library: LibraryRows)

/**
 * The guide's home state (GuideViewModel's UiState, GuideViewModel2's GuideUiState): the playlists,
 * the home rows and the library shelves, loading while a sync job is queued or running. The two
 * view models build the rows differently, so they are kept as they come.
 */
data class GuideHomeState(
    val playlists: List<Playlist> = emptyList(),
    val home: Any? = null,
    val shelves: Any? = null,
    val isLoading: Boolean = false
)

fun HomeContent.toUiState(work: WorkInfo?): GuideHomeState = GuideHomeState(playlists, home, library, work != null)

data class LiveUiState(val channels: List<ChannelEntity> = emptyList(), val category: String? = null, val index: Int = 0)

/** A flow whose source is not in the first commit: collecting it throws NotInFirstCommit([what]). */
fun notInFirstCommitFlow(what: String): Flow<Any?> = flow { throw NotInFirstCommit(what) }
