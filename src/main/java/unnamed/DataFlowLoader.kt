/*
 * Chooses a flow by kind and a playlist, then forwards every value it emits to the given
 * collector. Kind 0 yields account info for Xtream playlists, with fixed flows for other sources
 * or a URL that cannot be parsed; any other kind observes the movies stored under the playlist
 * URL.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import unnamed.MoviesFlow as MappedFlow
import unnamed.MoviesFlow as WrappedFlow

internal class DataFlowLoader(
    private val kind: Int,
    private val repository: PlaylistConfigurationViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, item: Playlist?): Any? {
        val candidate: Flow<Any?> = when (kind) {
            // A null item also takes this branch, because its source then compares as null.
            0 -> if (item?.source != DataSourceType.XTREAM) {
                flowOf(NoXtreamInfo)
            } else {
                val account = parseXtreamAccount(item.url)
                if (account == null) {
                    flowOf(XtreamInfoError(null))
                } else {
                    val request = ViewModelJob(25, null, repository, account)
                    val loading = FlowOperator(LambdaFlow(request, 2), 3)
                    val started = OnStartFlow(loading, CollectorAction(2, 5, null))
                    CatchFlow(started, ErrorAction(3, 0, null), 0)
                }
            }
            else -> if (item == null) {
                flowOf(null)
            } else {
                val moviesRepository = repository.moviesSource as MoviesRepository
                val movies = (moviesRepository.dao as MovieDao).observeMovies(item.url)
                val latest = mapToLatest(MappedFlow(movies, 3), RepositoryJob(null, moviesRepository, 9))
                WrappedFlow(latest, 1)
            }
        }
        // Suspends until the chosen flow completes; the method always returns Unit afterwards.
        collector.emitAll(candidate)
        return Unit
    }
}
