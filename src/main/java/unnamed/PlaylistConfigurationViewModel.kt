/*
 * Builds the state for configuring a single playlist. The playlist URL, held in saved state, picks
 * a playlist out of the page service's pages. That playlist then feeds derived states for details,
 * entries, extras, repository data and background work. Two request boxes are each paired with one
 * of two work states through mapUrlState. The init block assigns the states in dependency order,
 * because later flows read the ones set before them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager as WorkSpecStore
import timber.log.Timber.Forest as LogWriter
import unnamed.LoadedPlaylistFlow as MappedFlow
import unnamed.ProducedFlow as WrappedFlow
import unnamed.SavedStateFlows as Registry2

class PlaylistConfigurationViewModel(
    val host: UserCallable,
    val subscriptionMetaService: PlayerStateHolder,
    val preferenceMutatorService: LogWriter?,
    val accountLinkRelay: WorkSpecStore,
    val userPreferenceDs: RepositoryHolder,
    val cacheKvService: Registry2
) : ViewModel() {
    var lastUrl: String? = null

    val logger: LogWriter
    val playlistUrlState: ReadonlyState
    val primaryRequest: MutableStateBox
    val secondaryRequest: MutableStateBox
    val playlistRemovalState: ReadonlyState

    val selectedPlaylist: MutableStateBox
    val selectedPlaylistCopy: MutableStateBox

    val playlistState: ReadonlyState
    val currentPlaylistState: ReadonlyState
    val repositoryState: ReadonlyState
    val playlistDetailState: ReadonlyState
    val playlistEntriesState: ReadonlyState
    val primaryWorkState: ReadonlyState
    val secondaryWorkState: ReadonlyState
    val primaryRequestState: ReadonlyState
    val secondaryRequestState: ReadonlyState
    val playlistExtraState: ReadonlyState

    /**
     * Gives the playlist only while playlistState holds PlaylistLoaded; during PlaylistLoading or
     * in any other state it gives null.
     */
    fun currentPlaylist(): Playlist? {
        val value = playlistState.source.value
        val loaded = if (value is PlaylistLoaded) value else null
        if (loaded != null) {
            return loaded.playlist
        }
        return null
    }

    /**
     * Combines the current playlist with the request box and passes each combined value through
     * switchLatest with a lambda that also holds workState. Repeated results are dropped, and the
     * state starts as ActionState.IDLE and is shared eagerly. It reads currentPlaylistState, so it
     * must only be called after that field is assigned.
     */
    fun mapUrlState(request: MutableStateBox, workState: ReadonlyState): ReadonlyState {
        val state = FlowOps.distinctUntilChanged(
            FlowOps.switchLatest(
                CombinedFlow(currentPlaylistState, request, FlowPairLambda(3, 4, null)),
                RequestLambda(0, null, workState, this)
            )
        )
        val scope = Support.scopeOf(this)
        val policy = SharingPolicies.eagerly
        val initialValue = ActionState.IDLE
        return FlowOps.stateIn(state, scope, policy, initialValue)
    }

    init {
        val root = Logs.root
        root.tag("PlaylistConfigurationViewModel")
        logger = root
        // Read from saved state under "playlist_url", so the URL is restored together with the
        // rest of the saved state.
        playlistUrlState = cacheKvService.getStateFlow("", "playlist_url")
        // Queries work in the BLOCKED, RUNNING or ENQUEUED states; primaryWorkState and
        // secondaryWorkState both reuse this single flow.
        val workInfos = accountLinkRelay.getWorkInfosFlow(
            WorkQuery(
                emptyList(),
                emptyList(),
                emptyList(),
                listOf(WorkInfo.State.BLOCKED, WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
            )
        )
        // Both request boxes start at NoPendingAction, so mapUrlState begins from an idle request.
        primaryRequest = Support.mutableState(NoPendingAction)
        secondaryRequest = Support.mutableState(NoPendingAction)
        playlistRemovalState = cacheKvService.getStateFlow(PlaylistRemovalState.IDLE, "playlist_removal_state")
        selectedPlaylist = Support.mutableState(emptyList<Any?>())
        // Both fields refer to the same box, so a write through either one is seen through both.
        selectedPlaylistCopy = selectedPlaylist

        val pageService = host as PageService
        // Recomputed whenever the page list or the URL changes; it starts as PlaylistLoading until
        // the first combined value arrives.
        playlistState = FlowOps.stateIn(
            TransformedFlow(
                CombinedFlow(pageService.observeAll(), playlistUrlState, FlowPairLambda(3, 5, null)),
                ViewModelLambda(this, null, 24),
                3
            ),
            Support.scopeOf(this),
            SharingPolicies.eagerly,
            PlaylistLoading
        )

        // Derived from playlistState and null until a value is mapped; most of the states below
        // depend on it.
        currentPlaylistState = FlowOps.stateIn(
            MappedFlow(playlistState, 1),
            Support.scopeOf(this),
            SharingPolicies.eagerly,
            null
        )

        // Shared only while it has subscribers, and null before the first combined value.
        repositoryState = FlowOps.stateIn(
            CombinedFlow(
                WrappedFlow(ProducerLambda(userPreferenceDs as RepositoryHolderImpl, null, 10), 2),
                playlistState,
                FlowPairLambda(3, 3, null)
            ),
            Support.scopeOf(this),
            SharingPolicies.whileSubscribed(),
            null
        )

        // Each new current playlist is passed to the lambda with selector 0; playlistExtraState
        // uses selector 1 on the same input.
        playlistDetailState = FlowOps.stateIn(
            FlowOps.switchLatest(currentPlaylistState, PlaylistLatestLambda(null, this, 0)),
            Support.scopeOf(this),
            SharingPolicies.lazily,
            NoneState
        )

        playlistEntriesState = FlowOps.stateIn(
            CombinedFlow(pageService.observeDetails(), currentPlaylistState, PlaylistPairLambda(3, 0, null)),
            Support.scopeOf(this),
            SharingPolicies.lazily,
            EmptyEntries
        )

        // The combining runs on the background dispatcher, away from the collector's context.
        primaryWorkState = FlowOps.stateIn(
            FlowOps.flowOn(
                CombinedFlow(workInfos, currentPlaylistState, PlaylistPairLambda(3, 1, null)),
                DispatcherPool.background
            ),
            Support.scopeOf(this),
            SharingPolicies.whileSubscribed(),
            null
        )

        secondaryWorkState = FlowOps.stateIn(
            FlowOps.flowOn(
                CombinedFlow(workInfos, currentPlaylistState, PlaylistPairLambda(3, 2, null)),
                DispatcherPool.background
            ),
            Support.scopeOf(this),
            SharingPolicies.whileSubscribed(),
            null
        )

        // Must come after primaryWorkState and secondaryWorkState, since each is captured by the
        // lambda inside mapUrlState.
        primaryRequestState = mapUrlState(primaryRequest, primaryWorkState)
        secondaryRequestState = mapUrlState(secondaryRequest, secondaryWorkState)

        playlistExtraState = FlowOps.stateIn(
            FlowOps.switchLatest(currentPlaylistState, PlaylistLatestLambda(null, this, 1)),
            Support.scopeOf(this),
            SharingPolicies.whileSubscribed(),
            null
        )
    }
}
