package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * The names StreamsViewModel.kt uses that no class of the tree holds (PlaylistConfigurationViewModel
 * uses the library ones too). Its `context` is the playlist repository (FileRepository, `as
 * PageService`), its playlists the playlists DAO (PlaylistRepository2), its streams the streams DAO
 * (RecordingService). Nothing in the program reads the view model's states yet, so where the first
 * commit holds no body the code says "Reading".
 */

/** A view model's state flow and mutable state flow, as the view models declare them (no type arguments). */
typealias ReadonlyState = StateFlow<Any?>
typealias MutableStateBox = MutableStateFlow<Any?>

/** kotlinx flow operators as the view models call them (the flow first). */
object FlowOps {
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> switchLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/** SharingStarted's policies under the view models' names. */
object SharingPolicies {
    val lazily: SharingStarted get() = SharingStarted.Lazily
    val eagerly: SharingStarted get() = SharingStarted.Eagerly

    /**
     * WhileSubscribed with R8's arguments dropped (the same constants at every call). Reading: 5000 ms,
     * the timeout that every explicit WhileSubscribed of the given code gives (StreamsViewModel's
     * first state, PlayerManager, SortViewModel; 1000 ms once).
     */
    fun whileSubscribed(): SharingStarted = SharingStarted.WhileSubscribed(5000L)
}

/** viewModelScope, MutableStateFlow and Room's createFlow as the view models call them. */
object Support {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun mutableState(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    fun <R> observeTables(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, inTransaction, tables, block)
}

/** combine(first, second, transform), the two-flow form the view models call CombinedFlow. */
fun CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    combine(first, second) { a, b -> transform(a, b) }

/**
 * WorkQuery's constructor (internal to Kotlin callers in work 2.10) as the view models call it: the
 * same query through WorkQuery.Builder (at least one state is always given there).
 */
fun WorkQuery(ids: List<java.util.UUID>, uniqueWorkNames: List<String>, tags: List<String>, states: List<WorkInfo.State>): androidx.work.WorkQuery =
    androidx.work.WorkQuery.Builder.fromStates(states).addIds(ids).addUniqueWorkNames(uniqueWorkNames).addTags(tags).build()

/** A state's value before its flow gives one (no selection yet). */
object NoneState

/** An empty map: the value of an entries state before its flow gives one. */
val EmptyEntries: Map<Any?, Nothing> = emptyMap()

/** A kotlin.time.Duration held in a flow (the view model's boxed duration). */
data class DurationValue(val duration: Duration) {
    companion object {
        /** Reading: no limit until the setting is read. */
        val initial: Duration = Duration.INFINITE
    }
}

/**
 * The holder of one state that StreamsViewModel and PlaylistConfigurationViewModel take in.
 * Reading: its body is not in the first commit; StreamsViewModel reads only its [PlayerStateHolderImpl.state].
 */
interface PlayerStateHolder

class PlayerStateHolderImpl : PlayerStateHolder {
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)
}

/** The setting's value now and again on each change of it. */
fun <T> PreferenceReader.observe(store: SharedPreferences, key: SettingKey<T>): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key.name) trySend(read(store, key))
    }
    store.registerOnSharedPreferenceChangeListener(listener)
    send(read(store, key))
    awaitClose { store.unregisterOnSharedPreferenceChangeListener(listener) }
}

/** Reading: the streams list's time window in milliseconds; unset means no limit. The key's name is not in the first commit. */
fun PreferenceKeys.durationKey(): SettingKey<Long> = SettingKey("duration", Long.MAX_VALUE)

/**
 * StreamsViewModel's `WrappedFlow(setting, 1)` (an import alias there): the setting's milliseconds
 * as a DurationValue. WrappedFlow.kt's own mode 1 (StateTransformFlow 21) reads a TimeWindow,
 * which the setting is not.
 */
class SettingDurationFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(DurationValue((it as Number).toLong().toDuration(DurationUnit.MILLISECONDS))) }
    }
}

/** The stored playlists (PlaylistRepository2.observePlaylists). */
fun FileRepository.observeAll(): Flow<List<Playlist>> =
    (database.playlistSource() as PlaylistRepository2).observePlaylists()

/** Reading: each stored playlist with the number of its channels, again on each change of either table. */
fun FileRepository.observeSummary(): Flow<Map<Playlist, Int>> =
    database.invalidationTracker.createFlow("playlists", "streams").map {
        val counts = DatabaseCalls.perform(database, true, false) { connection ->
            connection.prepare("SELECT playlist_url, COUNT(*) FROM streams GROUP BY playlist_url").use { statement ->
                val result = HashMap<String, Int>()
                while (statement.step()) result[statement.getText(0)] = statement.getLong(1).toInt()
                result
            }
        }
        (database.playlistSource() as PlaylistSource).fetchAll().associateWith { counts[it.url] ?: 0 }
    }

/** A playlist's visible channels by their group, again on each change of the streams table. */
fun FileRepository.observeGroupedChannels(playlistUrl: String): Flow<Map<String, List<ChannelEntity>>> =
    database.invalidationTracker.createFlow("streams").map {
        channelDao.getEntries(playlistUrl).filter { !it.hidden }.groupBy { it.category }
    }

/** Reading: the urls of the playlists that a running or queued work carries as a tag (a refresh under way). */
class WorkPlaylistsCombiner(arity: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(works: Any?, playlists: Any?): Any? {
        val tags = (works as List<*>).flatMap { (it as WorkInfo).tags }.toSet()
        return (playlists as List<*>).map { (it as Playlist).url }.filter { it in tags }
    }
}

/** The pair of the selected playlist url and the page index. */
class PageCombiner(arity: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(url: Any?, index: Any?): Any? = Pair(url, index)
}

/**
 * Reading: the streams list is the streams seen within the window; the streams table's change
 * ([TableChangeLambda]) only makes the list be given again.
 */
class StreamsCombiner(private val owner: StreamsViewModel, continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(searched: Any?, changed: Any?): Any? = searched
}

/** The streams table's change, for [StreamsCombiner]; reads nothing. */
class TableChangeLambda(private val variant: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = Unit
}

/**
 * StreamsViewModel's flatMapLatest transforms. Variant 3 (over the StreamRepository): reading, the
 * streams seen within the window, the latest first. Variant 4 (over the view model): no playlist
 * url gives NoneState, a url the playlist's visible channels by their group.
 */
class LatestLambda(continuation: Any?, private val owner: Any?, private val variant: Int) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (variant) {
        3 -> {
            val window = (value as DurationValue).duration
            (owner as StreamRepository).observeStreams().map { streams ->
                val since = if (window.isInfinite()) 0L else System.currentTimeMillis() - window.inWholeMilliseconds
                (streams as List<*>).map { it as ChannelEntity }.filter { it.seen > 0 && it.seen >= since }.sortedByDescending { it.seen }
            }
        }
        4 -> {
            val url = (value as Pair<*, *>).first as String?
            if (url == null) flowOf(NoneState)
            else ((owner as StreamsViewModel).context as FileRepository).observeGroupedChannels(url)
        }
        else -> throw IllegalStateException("variant $variant")
    }
}
