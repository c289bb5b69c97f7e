package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

/*
 * The names PlaylistConfigurationViewModel.kt uses that no class of the tree holds (the library
 * ones it shares with StreamsViewModel are in StreamsViewModelParts.kt). Nothing in the build makes
 * the view model yet (yn7, ReceiverDispatch, TaskLambda, DataFlowLoader, which read it, are out);
 * where the first commit holds no body the code says "Reading".
 */

/**
 * The view model's SavedStateHandle (`Registry2`, an import alias there). Its calls give the value
 * first and the key second, as the first commit's readable calls do (PlaylistViewModel
 * `stateOf("", "url")`, TaskLambda 24 `store.put(url, "playlist_url")`); SavedStateHandle's own
 * getStateFlow(key, value) would take them the other way round, so this hands on.
 */
class SavedStateFlows(@JvmField val handle: SavedStateHandle) {
    fun <T> getStateFlow(initialValue: T, key: String): StateFlow<T> = handle.getStateFlow(key, initialValue)

    fun put(value: Any?, key: String) = handle.set(key, value)
}

/** Timber's forest, as the view model takes it for its logger. */
val Logs.root: Timber.Forest get() = forest

/** A view model state read as a flow (the state itself). */
val StateFlow<Any?>.source: StateFlow<Any?> get() = this

/** The chosen playlist's state: loading until the stored playlists and the chosen url are read. */
sealed interface PlaylistLoadState

object PlaylistLoading : PlaylistLoadState

/** The stored playlist whose url is the chosen one (TaskLambda 24 reads it as PlaylistHolder), null if none is. */
data class PlaylistLoaded(@JvmField val playlist: Playlist?) : PlaylistLoadState

/** A request state before any request is made. */
object NoPendingAction

/** The state of a request of the screen. Reading: only IDLE is named; otherwise it follows its work. */
enum class ActionState { IDLE }

/** The playlist's removal, as ReceiverDispatch 18-22 read and write it under "playlist_removal_state". */
enum class PlaylistRemovalState { IDLE, REMOVING, REMOVED, FAILED }

/** Reading: each stored playlist with the number of its channels (as StreamsViewModel's summary). */
fun FileRepository.observeDetails(): Flow<Map<Playlist, Int>> = observeSummary()

/** flow.onEach(action): each value goes to [action] and then on (only mode 3 is called). */
class TransformedFlow(private val source: Flow<Any?>, private val action: suspend (Any?) -> Unit, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect {
            action(it)
            collector.emit(it)
        }
    }
}

/**
 * TaskLambda 24 (the same constructor (extra, continuation, 24)): a loaded playlist's url is written
 * back under "playlist_url" when it differs from the one held. Reading: UrlNormalizer has no body;
 * the url is taken as it is.
 */
class ViewModelLambda(private val owner: PlaylistConfigurationViewModel, continuation: Any?, private val variant: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val url = (value as? PlaylistLoaded)?.playlist?.url ?: return
        if (owner.playlistUrlState.value != url) owner.cacheKvService.put(url, "playlist_url")
    }
}

/**
 * The combine transforms. 5: (stored playlists, chosen url) -> PlaylistLoaded of the one with that
 * url. 4: (playlist, request) -> their pair, which [RequestLambda] reads. 3: reading, the pair of
 * the producer's value and the playlist state.
 */
class FlowPairLambda(arity: Int, private val variant: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (variant) {
        5 -> PlaylistLoaded((first as List<*>).map { it as Playlist }.find { it.url == second })
        else -> Pair(first, second)
    }
}

/** The playlist state's playlist, null while none is loaded (`MappedFlow(state, 1)`, an import alias there). */
class LoadedPlaylistFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit((it as? PlaylistLoaded)?.playlist) }
    }
}

/** `WrappedFlow(ProducerLambda(...), 2)` (an import alias there): the producer's values. Reading: passed on as they are. */
class ProducedFlow(private val producer: suspend (FlowCollector<Any?>) -> Unit, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = producer(collector)
}

/**
 * Reading: what variant 10 produces from the holder (RepositoryHolderImpl) is not in the first
 * commit; it gives nothing, so the state it feeds keeps its initial null.
 */
class ProducerLambda(private val holder: RepositoryHolder, continuation: Any?, private val variant: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}

/**
 * The flatMapLatest transform of a (playlist, request) pair. Reading: no request or no playlist
 * gives IDLE; a request follows its work state (IDLE while there is no such work).
 */
class RequestLambda(private val variant: Int, continuation: Any?, private val workState: ReadonlyState, private val owner: PlaylistConfigurationViewModel) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val (playlist, request) = value as Pair<*, *>
        return if (request == NoPendingAction || playlist == null) flowOf(ActionState.IDLE)
        else workState.map { it ?: ActionState.IDLE }
    }
}

/**
 * The combine transforms over the current playlist. 0: the playlist's entry of the details (empty
 * without a playlist). 1 and 2: reading, the first unfinished work tagged with the playlist's url,
 * or null (which work each of the two states follows is not in the first commit).
 */
class PlaylistPairLambda(arity: Int, private val variant: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val playlist = second as Playlist?
        return when (variant) {
            0 -> if (playlist == null) EmptyEntries else (first as Map<*, *>).filterKeys { it == playlist }
            else -> if (playlist == null) null else (first as List<*>).map { it as WorkInfo }.firstOrNull { playlist.url in it.tags }
        }
    }
}

/**
 * The flatMapLatest transforms over the current playlist; DataFlowLoader (kind, view model) is their
 * inlined body. 0 runs it: no playlist or not an Xtream one gives NoXtreamInfo, an url that names
 * no account XtreamInfoError(null), an account its sign-in (XtreamSignIn.kt). 1: no playlist gives
 * null; reading, the playlist's movies (MoviesRepository) are not in the tree, so a playlist gives
 * nothing yet (DataFlowLoader's kind 1 would throw NotInFirstCommit).
 */
class PlaylistLatestLambda(continuation: Any?, private val owner: PlaylistConfigurationViewModel, private val variant: Int) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val playlist = value as Playlist?
        return when (variant) {
            0 -> flow { DataFlowLoader(0, owner).invoke(this, playlist) }
            else -> if (playlist == null) flowOf(null) else emptyFlow()
        }
    }
}
