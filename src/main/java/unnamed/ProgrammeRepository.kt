package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The programme guide. CheeseEpgWorker refreshes one playlist's guide through [refresh]; the
 * flow emits once per programme taken in.
 */
interface ProgrammeRepository {
    /** The stored programmes that the guide is read from. */
    val dao: Throttle

    fun refresh(playlistUrl: String, ignoreCache: Boolean): Flow<*>
}
