package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/*
 * The names DataFlowLoader.kt (the body of the playlist configuration view model's
 * flatMapLatest transforms, PlaylistLatestLambda) uses that no class of the tree holds. Kind 0 is
 * the Xtream account info (XtreamSignIn.kt); kind 1 reads a movies repository that is not in the
 * first commit: its names are here so that the file compiles, and they throw NotInFirstCommit.
 */

/** `FlowOperator(flow, 3)` between the sign-in's flow and its onStart. Reading: mode 3's body is not in the first commit; the one value passes on as it is. */
class FlowOperator(private val upstream: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** kotlinx-coroutines' `flow.onStart(action)`. */
class OnStartFlow(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    private val started = upstream.onStart { action(this) }

    override suspend fun collect(collector: FlowCollector<Any?>) = started.collect(collector)
}

/** kotlinx-coroutines' `flow.catch(action)`: only failures upstream of it reach [action]. */
class CatchFlow(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit, private val mode: Int) : Flow<Any?> {
    private val caught = upstream.catch { action(this, it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = caught.collect(collector)
}

/** The onStart action (arity 2): 5 emits [XtreamInfoLoading] while the sign-in runs. Only 5 is called. */
class CollectorAction(arity: Int, private val variant: Int, continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(XtreamInfoLoading)
    }
}

/** The catch action (arity 3): 0 emits the failure's message as [XtreamInfoError]. Only 0 is called. */
class ErrorAction(arity: Int, private val variant: Int, continuation: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(XtreamInfoError(error.message))
    }
}

/** kotlinx-coroutines' `flow.mapLatest(transform)`. */
@OptIn(ExperimentalCoroutinesApi::class)
fun mapToLatest(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?): Flow<Any?> = upstream.mapLatest { transform(it) }

/** The view model's movies repository (DataFlowLoader kind 1). Not in the first commit. */
val PlaylistConfigurationViewModel.moviesSource: Any?
    get() = throw NotInFirstCommit("PlaylistConfigurationViewModel.moviesSource (the movies repository)")

/** The movies repository that DataFlowLoader kind 1 reads; no class of the first commit implements it. */
interface MoviesRepository {
    val dao: Any?
}

/** The movies DAO of [MoviesRepository]; no class of the first commit implements it. */
interface MovieDao {
    fun observeMovies(playlistUrl: String): Flow<Any?>
}

/** `RepositoryJob(null, repository, 9)`: the mapLatest step of DataFlowLoader kind 1. Not in the first commit. */
class RepositoryJob(continuation: Any?, private val repository: MoviesRepository, private val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw NotInFirstCommit("RepositoryJob($variant)")
}

/** DataFlowLoader kind 1's `MappedFlow(movies, 3)` and `WrappedFlow(latest, 1)` (import aliases there). Not in the first commit. */
class MoviesFlow(private val upstream: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = throw NotInFirstCommit("MoviesFlow($mode)")
}
