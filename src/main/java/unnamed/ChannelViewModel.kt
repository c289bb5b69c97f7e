/*
 * Holds the channel screen's state in a StateFlow and keeps it in step with channel loads,
 * searches and sign-in. Each refresh goes through startRefresh, which bumps a generation counter
 * and cancels the previous refresh before loading, so only the newest request loads;
 * awaitLatestRefresh follows refreshJob until no newer job has replaced the one it joined. The
 * init block collects several player and cache flows that start refreshes or update fields. A
 * search publishes its result only while its request number is still current, and sign-in shows a
 * loading message until its refresh settles.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.SharedPreferences
import com.m3u.data.database.M3UDatabase
import unnamed.BrowsedChannel as ChannelItem
import unnamed.BrowsedChannels as ListHolder
import unnamed.BrowsedGroup as ChannelGroup
import unnamed.ChannelBrowseState as ChannelListState
import unnamed.PlaylistRepository2 as ResourceLoader

/**
 * ViewModel for managing channel operations in the UI layer.
 */
class ChannelViewModel(
    private val accountRepository: UserCallable,
    private val streamRepository: StreamRepository,
    private val playerManager: PlayerManager,
    private val settingsStore: SharedPreferences,
    private val networkClient: ResourceLoader,
    private val dispatcherProvider: RepositoryHolder,
    private val analytics: Logger2,
    private val scopeProvider: FileRepository,
    appConfig: AppConfig,
    cacheStore: M3UDatabase
) : ViewModel() {
    private var _lastSearch: String? = null
    /**
     * Bumped by search and resetSearch; a running search publishes only if the counter still holds
     * the value it took, so any later search or reset voids it.
     */
    private var _requestCount = 0L
    private var _jobSeq = 0L
    private var signInJob: Job? = null
    private var accountId: UUID? = null
    private var snapshotJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Incremented by each startRefresh; a launched refresh loads only if no newer startRefresh ran
     * while it waited for its predecessor to cancel.
     */
    private var generation = 0L
    private var accountJob: Job? = null
    private var historyJob: Job? = null
    private var joinedId: String? = null
    private var searchJob: Job? = null

    private val _state = MutableStateFlow(ChannelListState())
    val state: StateFlow<ChannelListState> = _state.asStateFlow()

    /**
     * Replays the last event to a new collector and buffers up to five more before emit suspends.
     */
    private val _events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 5)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    val programs = playerManager.programFlow
    val favorites = playerManager.bufferingFlow
    val following = playerManager.statusFlow
    val history = playerManager.loadingState
    val playbackStatus = appConfig.playbackStatus
    val snapshotProvider = cacheStore.batchesFlow

    /** The player held for the Java callers (ModeSwitchAction releases it on leaving the player). */
    @JvmField
    val appConfig: AppConfig = appConfig

    /** The player's state on this screen: the channel chosen to play (ModeSwitchAction reads it). */
    @JvmField
    val playerController = ChannelPlayerController()

    /**
     * Plays [channel], the row chosen on this screen (ComposeBlock, InvokeDispatcher,
     * ModeSwitchAction): it becomes the selected channel, and the player switches to it as
     * PlayerActivity's channel switch does.
     */
    fun handleEvent(channel: ChannelEntity) {
        playerController.state.value = PlayerUiState(channel)
        playerManager.switchChannel(ChannelValue(channel.id.toLong()), false)
    }

    /**
     * Volatile so a write from the history collector is seen by readers on any thread.
     */
    @Volatile
    private var locale: Locale = Locale.getDefault()

    /**
     * The loader's callback clears the search only when the query still matches the last requested
     * query or the shown result.
     */
    private val loader = SearchLoader(viewModelScope) { query -> resetSearchIfMatches(query) }

    init {
        viewModelScope.launch {
            // Each emission forces a new refresh, and this collector takes no further emission
            // until the newest refresh has finished.
            snapshotProvider.collect { awaitLatestRefresh(force = true) }
        }
        viewModelScope.launch {
            playbackStatus.collect { status -> onPlaybackStatus(status) }
        }
        viewModelScope.launch {
            // Unlike the snapshot collector, this launches the refresh separately, so the
            // collector never waits for it.
            programs.collect { refreshInBackground() }
        }
        viewModelScope.launch {
            favorites.collect { counts -> findCount(counts, joinedId) }
        }
        viewModelScope.launch {
            // Each emission re-reads the default locale into the volatile field.
            history.collect { locale = Locale.getDefault() }
        }
        // Starts the first load; a refresh started by the collectors above cancels this one.
        startRefresh(joinedId)
    }

    private val _loading = MutableStateFlow(ChannelLoadingState())
    val loading: StateFlow<ChannelLoadingState> = _loading.asStateFlow()

    /**
     * Waits until the latest refresh has finished and no newer one has been started.
     */
    private suspend fun awaitLatestRefresh(force: Boolean) {
        // With force true a new refresh always starts; otherwise the running job is reused, and
        // one is started only when none exists.
        var current: Job = if (force) startRefresh(joinedId) else refreshJob ?: startRefresh(joinedId)
        while (true) {
            // If startRefresh ran again during the join, refreshJob now points at a newer job, so
            // the loop joins that one too; it returns once refreshJob is null or unchanged.
            current.join()
            val latest = refreshJob
            if (latest == null || latest === current) return
            current = latest
        }
    }

    /**
     * Returns the count of the first group whose id equals id, or null when none matches; a null
     * id matches only a group whose id is null.
     */
    private fun findCount(counts: Map<ChannelGroup, Int>, id: String?): Int? =
        counts.entries.firstOrNull { it.key.id == id }?.value

    private suspend fun loadChannels(id: String?): List<ChannelItem>? {
        // Saves the previous list and flag so a cancelled load can restore them, since
        // ChannelsLoading replaces both below.
        val previousChannels = state.value.entitlements
        val previousUnavailable = state.value.selectionUnavailable
        _state.update { current ->
            current.copy(entitlements = ChannelsLoading, selectionUnavailable = false)
        }
        try {
            val items = withContext(Dispatchers.IO) { scopeProvider.loadChannels(id) }
            // An empty result becomes NoChannels rather than an empty ListHolder.
            val channels = if (items.isEmpty()) NoChannels else ListHolder(items)
            _state.update { current ->
                val selection = current.selection
                // Keep the selection only if its channel still offers the selected stream.
                val match = if (selection != null) {
                    // Example: a selection for channel 7 and stream 3 matches only if the loaded
                    // items hold channel 7 with a stream 3; then the selection is rebuilt with the
                    // fresh channel via withChannel, otherwise the old selection stays and
                    // containsSelection decides the unavailable flag.
                    items.firstOrNull { item ->
                        item.channel.id == selection.channelId &&
                            item.channel.streams.any { it.id == selection.streamId }
                    }
                } else {
                    null
                }
                // requireNotNull cannot fail here, because match is non-null only when selection
                // was non-null.
                val updatedSelection = match?.channel?.let { requireNotNull(selection).withChannel(it) } ?: selection
                val selectedChannel = when {
                    selection == null -> null
                    match != null -> match.channel
                    else -> current.selectedChannel
                }
                current.copy(
                    entitlements = channels,
                    selection = updatedSelection,
                    selectedChannel = selectedChannel,
                    selectionUnavailable = selection != null && !containsSelection(channels, selection)
                )
            }
            return items
        } catch (e: CancellationException) {
            _state.update { current ->
                if (current.entitlements is ChannelsLoading) {
                    current.copy(entitlements = previousChannels, selectionUnavailable = previousUnavailable)
                } else {
                    current
                }
            }
            throw e
        } catch (e: Exception) {
            // Shows ChannelsFailed with an ApiException's status code, or null for other
            // exceptions, and marks any existing selection unavailable; the null return replaces
            // the list.
            _state.update { current ->
                current.copy(
                    entitlements = ChannelsFailed((e as? ApiException)?.statusCode),
                    selectionUnavailable = current.selection != null
                )
            }
            return null
        }
    }

    private fun refreshInBackground() {
        viewModelScope.launch { awaitLatestRefresh(force = true) }
    }

    private fun onPlaybackStatus(status: PlaybackStatus) {
        // done is true only for PlaybackCompleted; any other status sets it back to false,
        // overriding markDone.
        _state.update { current -> current.copy(done = status is PlaybackCompleted) }
    }

    /**
     * Reset the search results
     */
    fun resetSearch() {
        // Bumping the counter voids a running search even if cancel does not stop it before it
        // writes.
        ++_requestCount
        searchJob?.cancel()
        searchJob = null

        _lastSearch = null
        _state.update { current ->
            current.copy(searchResult = null)
        }
    }

    fun resetSearchIfMatches(query: String) {
        val currentResult = state.value.searchResult
        // Matching the last requested query too lets a search still in flight, with no result yet,
        // be reset.
        if (currentResult?.query == query || _lastSearch == query) {
            resetSearch()
        }
    }

    fun onLoadingError() {
        // A locked selection survives the error together with the filter text.
        if (!state.value.selectionLocked) {
            _state.update { current ->
                current.copy(
                    selection = null,
                    selectedChannel = null,
                    selectionUnavailable = false,
                    filterText = "",
                    selectionDetails = null
                )
            }
        }
    }

    val channelsForDisplay: List<ChannelItem>
        get() = (state.value.entitlements as? ListHolder)?.items ?: emptyList()

    /**
     * Trigger a search based on the query
     */
    fun search(query: String, locale: String?) {
        ExtensionId.validate(query)

        // Takes the new request number before cancelling, so the old search's check fails even if
        // it is past its last cancellation point.
        val currentId = ++_requestCount
        searchJob?.cancel()

        _lastSearch = query
        // Clears the previous result at once so it is not shown for the new query.
        _state.update { current ->
            current.copy(searchResult = null)
        }

        searchJob = loader.load(query, false, false) {
            val result = networkClient.search(query, locale)
            // Writes only if no other search or reset has run since; otherwise the result is
            // dropped.
            if (currentId == _requestCount) {
                _state.update { current -> current.copy(searchResult = result) }
            }
        }
    }

    fun notes(note: ChannelNote) {
        // Runs in viewModelScope, so a pending note is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            streamRepository.addNote(note)
        }
    }

    /**
     * Marks the state as done.
     */
    fun markDone() {
        _state.update { current -> current.copy(done = true) }
    }

    /**
     * Cancels the running sign-in and resets the loading status.
     */
    fun cancelLoading() {
        val currentStatus = _loading
        // An idle status means no sign-in is shown as running, so the call does nothing.
        if (currentStatus.value.isIdle) return
        signInJob?.cancel()
        currentStatus.value = ChannelLoadingState()
    }

    /**
     * Starts a new refresh that runs after the previous one has been cancelled.
     */
    fun startRefresh(id: String?): Job {
        val previous = refreshJob
        val current = ++generation
        // Example: A then B; B's job cancels and joins A, sees generation still equal to its
        // number and loads. If C starts before that join returns, B finds generation changed and
        // exits, leaving C to load.
        val job = viewModelScope.launch {
            previous?.cancelAndJoin()
            if (current == generation) {
                loadChannels(id)
            }
        }
        // Set at once, before the launched body runs, so the next startRefresh and
        // awaitLatestRefresh see this job.
        refreshJob = job
        return job
    }

    /**
     * Sign in an account and load its channels.
     */
    fun signIn(accountId: UUID, showSyncing: Boolean) {
        this.accountId = accountId
        _loading.value = ChannelLoadingState(
            message = if (showSyncing) "Signing in and loading live channels\u2026" else "Loading channels\u2026",
            isIdle = false
        )
        // The cancelled sign-in skips its own reset, so the loading message set above stays.
        signInJob?.cancel()
        signInJob = viewModelScope.launch {
            try {
                accountRepository.signIn(accountId, showSyncing)
                // Waits for a forced refresh, and any newer one, so loading stays shown until the
                // newest channel load ends.
                awaitLatestRefresh(force = true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed sign-in or refresh falls through to the reset below.
            }
            // Reset on normal completion or failure; a cancelled sign-in leaves the reset to
            // cancelLoading or to the next signIn.
            _loading.value = ChannelLoadingState()
        }
    }
}
