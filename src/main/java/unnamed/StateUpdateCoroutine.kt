/*
 * Loads a playlist on the IO dispatcher and publishes the result into the view model's state flow,
 * but only while the request's generation and lastUpdate stamps still match. Success and failure
 * both become a content state built from the returned data; failure is also logged. Other
 * exceptions set an error state and are rethrown. The finally step always clears the repository
 * entry and drops playlist from activelyUpdatingKeys.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

suspend fun StateUpdateCoroutine(
    isClean: Boolean,
    viewModel: PlaylistViewModel2,
    targetGen: Long,
    targetLastUpdate: Long,
    playlistId: String,
    playlist: String,
    outcome: String,
    error: String,
    sort: PageSource,
    sort2: String,
    ex: String,
) {
    val r: VideoRepository = viewModel.userSession
    val mStateHolder: MutableStateFlow<PlaylistState> = viewModel.stateHolder
    try {
        val rBox: LoadResult = withContext(Dispatchers.IO) {
            viewModel.loadPlaylist(playlistId, outcome, error, sort, sort2, ex)
        }

        // refreshPlaylist runs before the staleness checks, so it fires even when this result is
        // later discarded.
        if (rBox is LoadSuccess && isClean) {
            viewModel.refreshPlaylist(true)
        }

        // Only apply the result if no newer request has replaced this one
        if (targetGen == viewModel.generation) {
            val currentKey: String? = mStateHolder.value.contentKey

            // If the state now shows another playlistId, or lastUpdate has moved on, the loaded
            // result is dropped.
            if (currentKey == playlistId && targetLastUpdate == viewModel.lastUpdate) {
                val remainingKeys: Set<String> =
                    viewModel.selectedFor(playlistId) - playlist

                when (rBox) {
                    is LoadSuccess -> {
                        val newState: PlaylistState = contentStateOf(
                            rBox.data,
                            playlistId, remainingKeys
                        )
                        mStateHolder.value = newState
                    }
                    is LoadFailure -> {
                        val newState: PlaylistState = contentStateOf(
                            rBox.data,
                            playlistId, remainingKeys
                        )
                        mStateHolder.value = newState

                        viewModel.logger.log(CacheEvent.LOAD_FAILED)
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown first, so a cancelled request never sets the error state.
        throw e
    } catch (e: Exception) {
        if (targetGen == viewModel.generation && mStateHolder.value.contentKey == playlistId) {
            mStateHolder.value = ErrorState(playlistId)
        }
        throw e
    } finally {
        r.clearEntry(playlistId, playlist)

        (mStateHolder.value as? ContentState)?.run {
            if (contentKey == playlistId && activelyUpdatingKeys.contains(playlist)) {
                mStateHolder.value = copy(activelyUpdatingKeys = activelyUpdatingKeys - playlist)
            }
        }
    }
}
