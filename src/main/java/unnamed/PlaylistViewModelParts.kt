package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * The names PlaylistViewModel.kt uses that no class of the tree holds (the library ones it shares
 * with StreamsViewModel and PlaylistConfigurationViewModel are in their parts files). Its `settingsSource`
 * is the settings (SharedPreferences), `workScope` WorkManager, `na` the SavedStateHandle
 * (SavedStateFlows), its streams the StreamRepository over the streams DAO (RecordingService). Its
 * working mode is the SortOrder a playlist's channels are listed in (DispatchedAction 10 queries
 * them with the view model's SortOrder; SortViewModel maps an index to the same four orders). Nothing
 * in the build makes the view model yet; where the first commit holds no body, the code says "Reading".
 */

/** A flow as the view model puts it in arrays (no type arguments there). */
typealias FlowSource = Flow<Any?>

/** The kotlinx calls PlaylistViewModel makes under ListUtils, ResultKt, Builders and FlowArrays (import aliases there). */
object PlaylistViewModelCalls {
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> flatMapLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> mapLatest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third) { a, b, c -> transform(a, b, c) }

    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    fun channelFlow(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> = kotlinx.coroutines.flow.channelFlow(block)

    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun mutableStateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    fun durationOf(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    fun <T> listOf(values: Array<T>): List<T> = values.toList()

    fun merge(flows: Array<FlowSource>): Flow<Any?> = flows.asIterable().merge()
}

/** An empty list (a state's value before its flow gives one; the unset parts of a work query). */
object EmptyValues {
    val list: List<Nothing> = emptyList()
}

/** No groups of channels: the channel states' value before their flows give one. */
object EmptyGroups {
    val value: Map<String, List<ChannelEntity>> = emptyMap()
}

/** Reading: the ui state before the (query, page) lookup gives one; no body anywhere. */
object EmptyUiState {
    val instance: Any = EmptyUiState
}

/** A selection of the playlist screen (`SelectionState` there). Reading: no body anywhere; only (null, 0) is made. */
data class PlaylistSelection(val selected: Any?, val index: Int)

/** Timber's forest, which the view model tags. */
val Logs.instance: Timber.Forest get() = forest

/** SavedStateHandle.getStateFlow, value first and key second as the view model calls it. */
fun <T> SavedStateFlows.stateOf(initialValue: T, key: String): StateFlow<T> = getStateFlow(initialValue, key)

/** The works matching [query], again on each change (WorkManager.getWorkInfosFlow). */
fun WorkManager.observe(query: androidx.work.WorkQuery): Flow<List<WorkInfo>> = getWorkInfosFlow(query)

/** flow.map(transform), the form PlaylistViewModel calls on FlowOps. */
fun <T, R> FlowOps.map(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)

/** Reading: the player's state the playlist screen reads is its playback status (PlayerManager.statusFlow). */
val PlayerManager.playerState: StateFlow<Any?> get() = statusFlow

/** Reading: the setting the playlist screen's paging reads; its name is not in the first commit. */
object PlaylistSettingKeys {
    val settingKey: SettingKey<Int> = SettingKey("playlist_paging", 0)
}

/** The stored playlists (the playlists DAO over the database of [streams]). */
private fun playlistsOf(streams: StreamRepository): Flow<List<Playlist>> =
    (((streams.dao as RecordingService).database as com.m3u.data.database.M3UDatabase).playlistSource() as PlaylistRepository2).observePlaylists()

/**
 * The flatMapLatest transforms. 0 (over the url): the stored playlist with that url, null if none.
 * 1: reading, the same playlist. 2 (search over the url): reading, no search body anywhere: no groups.
 * 3 (over the (query, page) pair): reading, no body anywhere: EmptyUiState.
 */
class SelectionHelper(private val variant: Int, continuation: Any?, private val owner: PlaylistViewModel) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (variant) {
        0, 1 -> playlistsOf(owner.streamSource).map { playlists -> playlists.find { it.url == value } }
        2 -> flowOf(EmptyGroups.value)
        else -> flowOf(EmptyUiState.instance)
    }
}

/** Reading: the paging state's three sources (setting, player state, playlist) as a list. */
class PlaylistTripleCombiner(private val arity: Int, continuation: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = listOf(a, b, c)
}

/** (works, playlist): true while a running or queued work carries the playlist's url as a tag. */
class RefreshCombiner(arity: Int, private val variant: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(works: Any?, playlist: Any?): Any? {
        val url = (playlist as Playlist?)?.url ?: return false
        return (works as List<*>).any { url in (it as WorkInfo).tags }
    }
}

/** The working mode: the index's SortOrder (SortViewModel's four options), UNSPECIFIED out of range. */
class MappedState(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val orders = listOf(SortOrder.UNSPECIFIED, SortOrder.ASC, SortOrder.DESC, SortOrder.RECENTLY)
        source.collect { collector.emit(orders.getOrElse(it as Int) { SortOrder.UNSPECIFIED }) }
    }
}

/**
 * Action 9 (`ViewModelAction` in PlaylistViewModel.kt, an import alias there): the chosen playlist's visible channels, in the working mode's order (DispatchTask's
 * orders: title ascending, descending, seen latest first; else as stored). Reading: the page index
 * state is not read (what it selects is not in the first commit).
 */
class PlaylistChannelsAction(private val owner: PlaylistViewModel, private val variant: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val url = owner.urlSource.value as String? ?: return EmptyValues.list
        val channels = (owner.streamSource.dao as RecordingService).getEntries(url).filter { !it.hidden }
        return when (owner.workingModeState.value) {
            SortOrder.ASC -> channels.sortedBy { it.title }
            SortOrder.DESC -> channels.sortedByDescending { it.title }
            SortOrder.RECENTLY -> channels.sortedByDescending { it.seen }
            else -> channels
        }
    }
}

/** Each value of the merged states gives the action's result. */
class MapperAdapter(private val action: suspend () -> Any?, private val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = action()
}

/** The source's values once [interval] has passed with no newer one (debounce), into the channel flow. */
class DebounceBlock(private val source: Flow<Any?>, private val interval: Duration, continuation: Any?, private val variant: Int) : suspend (ProducerScope<Any?>) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        source.debounce(interval).collect { scope.send(it) }
    }
}

/** The combined values of an array of flows, as a list (variant 5; `Combiner` in PlaylistViewModel.kt, an import alias there). */
class PlaylistArrayCombiner(private val variant: Int, continuation: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}

/** combine over an array of flows, handing each array of latest values to [transform]. */
class ArrayCombineFlow(private val mode: Int, private val sources: Array<FlowSource>, private val transform: suspend (Array<Any?>) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(*sources) { transform(it) }.collect(collector)
    }
}

/**
 * The mapLatest of (url, channels, page index, working mode): the channels by their group, in
 * their order (`ChannelMapper` in PlaylistViewModel.kt, an import alias there).
 */
class PlaylistChannelMapper(private val variant: Int, continuation: Any?, private val owner: PlaylistViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        ((value as List<*>)[1] as List<*>).map { it as ChannelEntity }.groupBy { it.category }
}

/** (filtered, search): reading, the search gives nothing yet (no body anywhere), so the filtered groups. */
class PairTransform(private val owner: PlaylistViewModel, continuation: Any?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(filtered: Any?, search: Any?): Any? = filtered
}

/** Reading: the playlist's detail is its pinned categories (none without a playlist). */
class DerivedFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit((it as Playlist?)?.pinnedCategories ?: EmptyValues.list) }
    }
}

/** The pair of the query and the page index. */
class StateCombiner(arity: Int, private val variant: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, page: Any?): Any? = Pair(query, page)
}

/** Reading: no body anywhere; PlaylistViewModel takes it and reads nothing of it. */
interface FavouriteRepository
