package unnamed

import androidx.room.util.performSuspending
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * GuideViewModel2.kt is a second reading of the same view model as GuideViewModel.kt, under other
 * names: its MediaRepository and PlaylistRepository are the playlists DAO (PlaylistRepository2),
 * EpgRepository the programme guide (ProgrammeRepository), GuideController the continue-watching
 * Catalog (highlighted = hidden, visibleRange = entries, setActive = setVisible, resolveChannel =
 * findEntry, buildRow = nextCandidate), GuideRequest and GuideRow the watch entries
 * (PlaybackPositionEntry), GuideChannel a stream (ChannelEntity), ContentType ChannelType and
 * GuideUiState the home state (GuideHomeState): import aliases there. The members below hand on
 * to GuideViewModel's.
 */

fun PlaylistRepository2.observeAll(): Flow<List<Playlist>> = observePlaylists()
fun PlaylistRepository2.observeFavorites(): Flow<List<ChannelEntity>> = observeFavourites()
fun PlaylistRepository2.observeItems(type: ChannelType, category: String?, limit: Int): Flow<List<ChannelEntity>> =
    observeRecentlyAdded(type, category, limit)
fun PlaylistRepository2.observeEpgUrls(type: ChannelType): Flow<List<Playlist>> = observePlaylistsOf(type)

/** The number of streams of one content kind. */
fun PlaylistRepository2.observeCount(type: ChannelType): Flow<Int> = observeChannels(type).map { it.size }

/** The streams of one playlist. */
suspend fun PlaylistRepository2.channelsOf(playlist: Playlist): List<ChannelEntity> =
    ((database as M3UDatabase).coroutineCalls() as RecordingService).getEntries(playlist.url)

/** The visible streams of one content kind whose title holds [query], case ignored. */
suspend fun PlaylistRepository2.search(type: ChannelType, query: String): List<ChannelEntity> =
    observeChannels(type).first().filter { it.title.contains(query, ignoreCase = true) }

/** The guide refresh of the given playlists; emits the number of programmes each one gave. */
fun ProgrammeRepository.refresh(vararg playlists: Playlist, force: Boolean): Flow<Int> = flow {
    for (playlist in playlists) {
        var count = 0
        refresh(playlist.url, force).collect { count++ }
        emit(count)
    }
}

/** The playlists of which a programme is on now, again on each change of the programmes or playlists. */
fun ProgrammeRepository.observeCurrent(): Flow<List<Playlist>> {
    val database = (dao as ProgrammeDaoImpl).database as M3UDatabase
    return database.invalidationTracker.createFlow("programmes", "playlists").map {
        val now = System.currentTimeMillis()
        val epgUrls = performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT DISTINCT epg_url FROM programmes WHERE start <= ? AND `end` > ?").use { statement ->
                statement.bindLong(1, now)
                statement.bindLong(2, now)
                val result = HashSet<String>()
                while (statement.step()) result.add(statement.getText(0))
                result
            }
        }
        database.playlistSource().fetchAll().filter { playlist -> playlist.epgUrls.any { it in epgUrls } }
    }
}

/** The episodes' playback positions of a series (GuideViewModel's fetchPlaybackPosition). No store of them is in the tree: none known. */
suspend fun ProgrammeRepository.loadProgrammes(channel: ChannelEntity): List<PlaybackPositionEntry> = emptyList()

/** The stream the player plays. */
val PlayerManager.current: StateFlow<ChannelEntity?> get() = channelFlow

val Catalog.highlighted: Flow<Set<String>> get() = hidden
val Catalog.visibleRange: Flow<List<PlaybackPositionEntry>> get() = entries
fun Catalog.setActive(active: Boolean) = setVisible(active)
suspend fun Catalog.resolveChannel(request: PlaybackPositionEntry): ChannelEntity? = findEntry(request)
suspend fun Catalog.buildRow(request: PlaybackPositionEntry, positions: List<PlaybackPositionEntry>): PlaybackPositionEntry? =
    nextCandidate(request, positions)

/** GuideViewModel looks for the next entry only once an entry is finished. */
val PlaybackPositionEntry.includeProgrammes: Boolean get() = finished

/** The live list: the channels, the selected category and page, and the rows of the channels. */
data class GuideListState(
    val channels: List<ChannelEntity> = emptyList(),
    val category: String? = null,
    val page: Int = 0,
    val guides: List<Pair<ChannelEntity, PlaybackPositionEntry?>> = emptyList()
)

/** A search over the three content kinds; loading while the query runs. */
data class GuideSearchState(
    val query: String = "",
    val live: List<ChannelEntity> = emptyList(),
    val movies: List<ChannelEntity> = emptyList(),
    val series: List<ChannelEntity> = emptyList(),
    val loading: Boolean = false
)

object GuideDefaults {
    /** Reading: the home state before any content. */
    @JvmField val emptyState = GuideHomeState()
}
