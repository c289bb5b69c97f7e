package unnamed

import androidx.media3.common.Player
import com.m3u.data.database.M3UDatabase
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The names ChannelViewModel.kt uses that no class of the tree holds. The file imports the ones
 * that other files use in another shape (ChannelListState, ChannelGroup, ChannelItem, ListHolder,
 * LoadingState) under the names below, and points its collaborators at built classes by import
 * aliases: WorkSpecStore = FileRepository (the playlist repository: its channels), ResourceLoader =
 * PlaylistRepository2 (the playlists DAO: the search), SettingsStore = M3UDatabase (its tables'
 * changes), SettingsRepository = SharedPreferences (as PlayerManager has it); AppConfig is a
 * typealias of PlayerManager below (an import alias would hide PlayerManager's own name there). The Java callers (ModeSwitchAction, TaskLambda, DelegatingFunction ...)
 * read another ChannelViewModel (an extensions/accounts screen with a LocaleUiState); nothing in the
 * build makes this one yet. Where the first commit holds no body the code says "Reading".
 */

/** The channel list's state (the file's ChannelListState). */
data class ChannelBrowseState(
    /** Reading: loading until the first load, which the view model starts at once, ends. */
    val entitlements: ChannelsState = ChannelsLoading,
    val selection: ChannelSelection? = null,
    val selectedChannel: BrowsedGroup? = null,
    val selectionUnavailable: Boolean = false,
    val selectionLocked: Boolean = false,
    val filterText: String = "",
    /** Reading: nothing in the file sets it but to null; its type is not known. */
    val selectionDetails: Any? = null,
    val searchResult: ChannelSearchResult? = null,
    val done: Boolean = false,
)

/** The channels of the list: loading, none, loaded (the file's ListHolder), or failed with the HTTP status if one is known. */
sealed interface ChannelsState
object ChannelsLoading : ChannelsState
object NoChannels : ChannelsState
data class BrowsedChannels(val items: List<BrowsedChannel>) : ChannelsState
data class ChannelsFailed(val statusCode: Int?) : ChannelsState

/** A failed request with its HTTP status. Reading: nothing in the tree throws it yet. */
class ApiException(val statusCode: Int, message: String? = null) : Exception(message)

/**
 * One channel of the list (the file's ChannelItem) and the channel itself (its ChannelGroup: an id
 * and the streams it offers). Reading: a channel is a group of the playlist, the streams its
 * visible entries.
 */
data class BrowsedChannel(val channel: BrowsedGroup)
data class BrowsedGroup(val id: String?, val streams: List<ChannelEntity>)

/** The chosen stream of a channel; [withChannel] keeps the channel as it was last loaded. */
data class ChannelSelection(val channelId: String?, val streamId: Int, val channel: BrowsedGroup? = null) {
    fun withChannel(channel: BrowsedGroup): ChannelSelection = copy(channel = channel)
}

/** Whether loaded channels still offer the selection's stream on its channel. */
fun containsSelection(channels: ChannelsState, selection: ChannelSelection): Boolean =
    channels is BrowsedChannels && channels.items.any { item ->
        item.channel.id == selection.channelId && item.channel.streams.any { it.id == selection.streamId }
    }

/**
 * The channels to browse, by their group: those of the playlist [playlistUrl], or reading, of every
 * stored playlist when it is null (the view model's own loads pass its joinedId, which stays null).
 * Hidden channels are left out.
 */
suspend fun FileRepository.loadChannels(playlistUrl: String?): List<BrowsedChannel> {
    val urls = if (playlistUrl != null) listOf(playlistUrl) else database.playlistSource().fetchAll().map { it.url }
    return urls.flatMap { channelDao.getEntries(it) }.filter { !it.hidden }
        .groupBy { it.category }.map { (group, streams) -> BrowsedChannel(BrowsedGroup(group, streams)) }
}

/** A search's query and the channels it found. */
data class ChannelSearchResult(val query: String, val channels: List<ChannelEntity>)

/** The visible stored channels whose title holds [query], case ignored. Reading: the locale tag is not read. */
suspend fun PlaylistRepository2.search(query: String, locale: String?): ChannelSearchResult {
    val streams = ((database as M3UDatabase).coroutineCalls() as RecordingService)
    val found = (this as PlaylistSource).fetchAll().flatMap { streams.getEntries(it.url) }
        .filter { !it.hidden && it.title.contains(query, ignoreCase = true) }
    return ChannelSearchResult(query, found)
}

/**
 * Runs a search in [scope]; a search that fails hands its query to [onFailure] (the view model
 * resets the search if it is still the one shown). Reading: the two flags' meaning is not in the
 * first commit; they are not read.
 */
class SearchLoader(private val scope: CoroutineScope, private val onFailure: (String) -> Unit) {
    fun load(query: String, debounce: Boolean, retry: Boolean, block: suspend () -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(query)
        }
    }
}

/** The sign-in's loading status (the file's LoadingState; LoadingState.java is a Compose class). */
data class ChannelLoadingState(val message: String? = null, val isIdle: Boolean = true)

/** The player's status: its Player.STATE_* value; ended is [PlaybackCompleted]. */
open class PlaybackStatus(val state: Int)
object PlaybackCompleted : PlaybackStatus(Player.STATE_ENDED)

/**
 * The player's state on the channels screen (ModeSwitchAction's PlayerUiState): the channel chosen
 * to play, null before any. DispatchedAction reads the same value as currentChannel.
 */
class PlayerUiState(@JvmField val selectedChannel: ChannelEntity?) {
    @JvmField
    val currentChannel: ChannelEntity? = selectedChannel
}

/** ChannelViewModel's `playerController`: its [PlayerUiState], set by ChannelViewModel.handleEvent. */
class ChannelPlayerController {
    @JvmField
    val state: MutableStateFlow<PlayerUiState> = MutableStateFlow(PlayerUiState(null))
}

/** The view model's `appConfig`: the player, whose status it follows (ModeSwitchAction releases it on leaving the player). */
typealias AppConfig = PlayerManager

/** The player's status as a PlaybackStatus (the file's `appConfig.playbackStatus`). */
val PlayerManager.playbackStatus: Flow<PlaybackStatus>
    get() = statusFlow.map { if (it == Player.STATE_ENDED) PlaybackCompleted else PlaybackStatus(it) }

/** Reading: the playlist being played; each change of it reloads the channels. */
val PlayerManager.programFlow: StateFlow<Playlist?> get() = playlistFlow

/** Reading: whether the player is buffering. */
val PlayerManager.loadingState: StateFlow<Boolean> get() = bufferingFlow

/**
 * The view model counts its `favorites` by group, but they are the player's buffering flag (a
 * Boolean, PlayerManager.bufferingFlow): there is no count in it, and the view model drops the
 * result. Reading: none.
 */
fun ChannelViewModel.findCount(buffering: Boolean, id: String?): Int? = null

/** Each change of the stored channels or playlists (the file's `cacheStore.batchesFlow`), and once at the start. */
val M3UDatabase.batchesFlow: Flow<Set<String>> get() = invalidationTracker.createFlow("streams", "playlists")

/** Reading: no sign-in of an account is in the tree for the playlist repository; nothing is done (the view model's refresh follows). */
suspend fun UserCallable.signIn(accountId: UUID, showSyncing: Boolean) {}

/** A note on a stream. Reading: no table holds notes; [addNote] stores nothing. */
data class ChannelNote(val streamId: Int, val text: String)

suspend fun StreamRepository.addNote(note: ChannelNote) {}
