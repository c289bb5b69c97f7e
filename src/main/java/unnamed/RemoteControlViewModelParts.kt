package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import timber.log.Timber

/*
 * The names RemoteControlViewModel.kt uses that no class of the tree holds. The file imports the
 * R8-named library calls (h68 lacks F, nr7's `a` is a function there, kv lacks H0, tk6 and m83
 * mean Compose/paging helpers elsewhere) from RemoteControlCalls, combinePair and onEachFlow below,
 * its flow types from StreamsViewModelParts (MutableStateBox, ReadonlyState), its logger from
 * Timber, SettingsStore as SharedPreferences (as PlayerManager reads its settings) and, Reading,
 * StateStore as SavedStateHandle (the file reads neither). The first commit holds no body of the
 * collaborators, the UI state or the lambdas: where a meaning is not certain, the code says
 * "Reading".
 */

/** R8's names for the kotlinx.coroutines / Compose calls the view model makes; each hands on to the library. */
object RemoteControlCalls {
    /** nr7.a: SharingStarted.WhileSubscribed() with its defaults (as nr7.a() elsewhere). */
    @JvmField
    val a: SharingStarted = SharingStarted.WhileSubscribed()

    /** nr7.b: SharingStarted.Eagerly. */
    @JvmField
    val b: SharingStarted = SharingStarted.Eagerly

    /** h68.A0: flow.stateIn(scope, started, initialValue). */
    fun A0(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)

    /** h68.E0: flow.transformLatest(transform). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun E0(flow: Flow<Any?>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        flow.transformLatest { transform(this, it) }

    /** h68.K: flow.distinctUntilChanged(). */
    fun K(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** h68.F: combine(a, b, c, transform). */
    fun F(a: Flow<Any?>, b: Flow<Any?>, c: Flow<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combine(a, b, c, transform)

    /** h68.a0: flow.flowOn(context). */
    fun a0(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

    /** h68.f0: flow.launchIn(scope). */
    fun f0(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** rd0.w: snapshotFlow(block). */
    fun w(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    /** tk6.m: flow.mapLatest(transform). Reading: mapLatest (h68.l0 is mapLatest too; map is inline and leaves no call). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun m(flow: Flow<Any?>, transform: suspend (Any?) -> Any?): Flow<Any?> = flow.mapLatest(transform)

    /** kv.H0: launch(scope, context, start, block) with its defaults (mask 3: context and start left out). */
    fun H0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch { block(this) }
}

/** n93(a, b, transform): combine(a, b, transform). */
fun combinePair(a: Flow<Any?>, b: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> = combine(a, b, transform)

/** m83(flow, action, 3): flow.onEach(action) (mask 3 as the defaulted call leaves it). */
fun onEachFlow(flow: Flow<Any?>, action: suspend (Any?) -> Unit, mask: Int): Flow<Any?> = flow.onEach(action)

/** The view model's logger: Timber's forest (the file's Dispatcher2.instance), which it tags. */
object RemoteLogs {
    @JvmField
    val instance: Timber.Forest = Timber.Forest
}

/**
 * Reading: the phone's connection to a TV. discover() looks for one and emits what TvInfoFetcher
 * emits: Loading, then Empty (no TV answered in time), or Found and the Connected TV, or an Error.
 * sendDirection sends a key press to the connected TV (RemoteDirectionAction). TvRemoteClient is
 * the implementation.
 */
interface RemoteClient {
    fun discover(): Flow<TvResult>

    suspend fun sendDirection(tv: HostPort, direction: RemoteDirection): Boolean
}

/** Reading: a local source of the view model; the file reads nothing from it. */
interface LocalSource

/**
 * Reading: the search's repository: [updates] changes whenever its results change, [search] gives
 * the pages of results for a query.
 */
interface SearchRepository {
    val updates: Flow<Any?>

    fun search(query: String): Flow<PagingData<Any>>
}

/** Reading: the recent queries; [recent] gives those that match a query. */
interface RecentRepository {
    suspend fun recent(query: String): List<String>
}

/** The screen's state: the chosen id and page (Reading: what the file combines, nothing more). */
data class RemoteUiState(val selectedId: Any?, val page: Int) {
    companion object {
        @JvmField
        val initial = RemoteUiState(null, 0)
    }
}

/** The TV the phone is connected to; null while none is. */
data class ConnectionInfo(val tv: HostPort?)

/** A query with its pages of results and its matching recent queries (the file's results). */
data class RemoteSearchResults(val query: String, val pages: PagingData<Any>, val recent: List<String>)

/** n93's transform: the chosen id and page as a pair. */
class PairCombiner : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(selectedId: Any?, page: Any?): Any? = selectedId to page
}

/** uiState's transform: the pair of id and page as a RemoteUiState. */
class SelectionMapper(continuation: Any?, private val owner: RemoteControlViewModel, private val variant: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Any?>, value: Any?) {
        val (selectedId, page) = value as Pair<*, *>
        downstream.emit(RemoteUiState(selectedId, page as Int))
    }
}

/** derivedStateOf's calculation (kind 2): the query's text. Reading: as typed. */
class DerivedQuery(private val owner: RemoteControlViewModel, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = owner.query.value
}

/** snapshotFlow's block: the state's value. */
class StateReader(private val state: State<Any?>, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** The query's pages of results from the search repository. */
class QueryMapper(continuation: Any?, private val owner: RemoteControlViewModel, private val variant: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Any?>, value: Any?) {
        downstream.emitAll(owner.searchRepo.search(value as String))
    }
}

/** Kind 11: the recent queries that match the query. Reading: the file names only kind 11. */
class ViewModelAction(private val owner: RemoteControlViewModel, continuation: Any?, private val variant: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = owner.recentRepo.recent(value as String)
}

/** results' transform: the query with its pages and recent queries. */
class ResultCombiner : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(query: Any?, pages: Any?, recent: Any?): Any? =
        RemoteSearchResults(query as String, pages as PagingData<Any>, recent as List<String>)
}

/**
 * The startup work. Reading: it looks for a TV through the remote client and follows what comes
 * back: loading while it looks, the TV's connection when one answers, no connection when none does
 * (TvResult.Empty), the error's message when asking it fails.
 */
class StartupTask(private val owner: RemoteControlViewModel, continuation: Any?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loading.value = true
        owner.remote.discover().collect { result ->
            when (result) {
                TvResult.Loading -> owner.loading.value = true
                TvResult.Found -> {}
                is TvResult.Connected -> {
                    owner.connection.value = ConnectionInfo(result)
                    owner.loading.value = false
                }
                TvResult.Empty -> {
                    owner.connection.value = ConnectionInfo(null)
                    owner.loading.value = false
                }
                is TvResult.Error -> {
                    owner.error.value = result.message
                    owner.loading.value = false
                }
            }
        }
    }
}

/** Each update of the search repository. Reading: the first commit holds no body; nothing is done. */
class SearchResultHandler(private val owner: RemoteControlViewModel, continuation: Any?, private val variant: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
