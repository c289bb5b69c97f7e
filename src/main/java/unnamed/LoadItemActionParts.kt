package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Names LoadItemAction (the guide's playlist "Delete" / "Press again" button, from ContentLambda3)
 * uses that no class of the tree holds. Members whose body is not in the first commit throw
 * NotInFirstCommit (ServiceProviderParts.kt).
 */

/** One playlist row of the guide's playlist list: the playlist, its content kind and its entry count (ContentLambda3 reads these). */
class PlaylistSummary(
    @JvmField val playlist: Playlist,
    @JvmField val type: ChannelType,
    @JvmField val count: Int,
)

/** Deletes the playlist with the given id (the confirmed "Press again" of LoadItemAction), in the view model's scope. */
class ChannelLoadJob(
    private val viewModel: GuideViewModel2,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw NotInFirstCommit("ChannelLoadJob($kind): deleting playlist $playlistId from the guide")
}
