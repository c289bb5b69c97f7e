/*
 * Holds the guide home screen's state. Playlist, favourite, history, category and recently-added
 * flows from the repository are merged into one UI state, and that state is held back while
 * background sync work is queued or running. Most derived flows become StateFlows in
 * viewModelScope through defaultSharingStarted() with a default value, and the state, live and
 * sync flows fall back to a default when they fail. downloadGuide alone drives the guide status
 * and loading flags: it enqueues the EPG worker, then collects programme counts from the store.
 * The catalog is made visible at construction and hidden again in onCleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.m3u.data.worker.CheeseEpgWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ChannelEntity as Channel
import unnamed.PlaybackPositionEntry as Programme
import unnamed.ContinueWatching as PagesResult
import unnamed.GuideHomeState as UiState

class GuideViewModel(
    @JvmField val playlistRepository: PlaylistRepository2,
    val subscriptionRepository: StreamRepository,
    private val xmltvSource: UserCallable,
    @JvmField val programmeStore: ProgrammeRepository,
    private val settings: WatchHistoryStore,
    private val workManager: WorkManager,
    private val catalog: Catalog
) : ViewModel() {
    // Set once a guide download has finished, successfully or not.
    var guideRefreshAttempted = false

    /**
     * Re-merged whenever either favourite categories or XMLTV listings emit; it reads as an empty
     * list until both have emitted once.
     */
    val listings = combine(
        subscriptionRepository.favouriteCategories,
        xmltvSource.listings
    ) { favourites, xmltv ->
        mergeListings(favourites, xmltv)
    }
        .stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    val hidden = catalog.hidden
    val entries = catalog.entries

    init {
        catalog.setVisible(true)
    }

    /**
     * Undoes the setVisible(true) from init before the ViewModel is torn down.
     */
    override fun onCleared() {
        catalog.setVisible(false)
        super.onCleared()
    }

    val clockTicks = flow { emitClockTicks() }

    /**
     * The pager is built on first access, not at construction.
     */
    val pager by lazy { createPager(this) }

    val watchHistory = settings.history
        .map { it.toGuideHistory() }
        .stateIn(viewModelScope, defaultSharingStarted(), null)

    val playlists = playlistRepository.observePlaylists()

    // Subscription and Xtream catalog work that is still queued or running.
    private val syncWork = workManager.getWorkInfosFlow(
        WorkQuery.Builder
            .fromTags(listOf("subscription", "cheesetv-xtream-catalog"))
            .addStates(listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
            .build()
    )
        .map { infos -> infos.firstOrNull() }
        .catch { emit(null) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, defaultSharingStarted(), null)

    /**
     * True while the work query returns at least one matching item. A failing query is turned into
     * null upstream, so it reads as not syncing.
     */
    val syncing: StateFlow<Boolean> = syncWork
        .map { it != null }
        .distinctUntilChanged()
        .stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * Each content emission waits until syncing is false, so a UI state is not built mid-sync.
     * flowOn moves the nested combines and that wait onto Dispatchers.Default, while
     * onContentLoaded runs in the collector's context. Combining with syncWork re-renders when
     * work starts or ends. On any exception a blank UiState is emitted, and the flow then stops
     * updating.
     */
    val state: StateFlow<UiState> = combine(
        combine(
            playlists,
            combine(
                playlistRepository.observeFavourites(),
                playlistRepository.observeHistory().map { it.toRecentRow() },
                playlistRepository.observeChannels(ChannelType.LIVE)
                    .map { it.toLiveRow() }
                    .distinctUntilChanged()
                    .onEach { onLiveChannelsLoaded(it) }
            ) { favourites, recent, live ->
                HomeRows(favourites, recent, live)
            },
            combine(
                playlistRepository.observeRecentlyAdded(ChannelType.MOVIES, null, 30),
                playlistRepository.observeRecentlyAdded(ChannelType.SERIES, null, 30),
                combine(
                    playlistRepository.observeCategories(ChannelType.LIVE),
                    playlistRepository.observeCategories(ChannelType.MOVIES),
                    playlistRepository.observeCategories(ChannelType.SERIES)
                ) { live, movies, series ->
                    CategoryRows(live, movies, series)
                }
            ) { movies, series, categories ->
                LibraryRows(movies, series, categories)
            }
        ) { allPlaylists, home, library ->
            HomeContent(allPlaylists, home, library)
        }
            .distinctUntilChanged()
            .onEach { syncing.first { busy -> !busy } }
            .flowOn(Dispatchers.Default)
            .onEach { onContentLoaded(it) },
        syncWork
    ) { content, work ->
        content.toUiState(work)
    }
        .catch { emit(UiState()) }
        .stateIn(viewModelScope, defaultSharingStarted(), UiState())

    /**
     * UI-written inputs that, with the live channels, drive liveState.
     */
    val selectedLiveCategory = MutableStateFlow<String?>(null)
    val liveScrollIndex = MutableStateFlow(0)

    /**
     * Recomputed when the channels, the selected category or the scroll index change; each value
     * goes through onLiveStateChanged and then rememberLiveState, in that order.
     */
    val liveState: StateFlow<LiveUiState> = combine(
        playlistRepository.observeChannels(ChannelType.LIVE).map { it.toLiveChannels() },
        selectedLiveCategory,
        liveScrollIndex
    ) { channels, category, index ->
        LiveUiState(channels, category, index)
    }
        .onEach { onLiveStateChanged(it) }
        .onEach { rememberLiveState(it) }
        .catch { emit(LiveUiState()) }
        .stateIn(viewModelScope, defaultSharingStarted(), LiveUiState())

    /**
     * Only downloadGuide writes status and loading; the public properties expose them read-only.
     */
    private val status = MutableStateFlow<String?>(null)
    val guideStatus: StateFlow<String?> = status
    private val loading = MutableStateFlow(false)
    val guideLoading: StateFlow<Boolean> = loading

    /**
     * One independent category selection per channel type, where null means none is selected.
     */
    val selectedCategories = mapOf(
        ChannelType.LIVE to MutableStateFlow<String?>(null),
        ChannelType.MOVIES to MutableStateFlow<String?>(null),
        ChannelType.SERIES to MutableStateFlow<String?>(null)
    )

    val cache = HashMap<String, Any>()

    /** The first of the three flows ScopeLauncherAction's other kind combines; not in the first commit. */
    @JvmField
    val dataSharer: Flow<Any?> = notInFirstCommitFlow("GuideViewModel.dataSharer")

    /**
     * A non-refresh call returns at once while a download is loading. A refresh call always
     * proceeds, e.g. with loading true, refresh = false returns, while refresh = true continues
     * with "Downloading program guide…".
     */
    suspend fun downloadGuide(refresh: Boolean) {
        if (loading.value && !refresh) return
        loading.value = true
        status.value = if (refresh) "Downloading program guide…" else "Updating program guide…"
        try {
            // first() takes the current snapshot only. On an empty list, the finally block still
            // clears loading and sets guideRefreshAttempted.
            val epgUrls = playlistRepository.observePlaylistsOf(ChannelType.LIVE).first()
            if (epgUrls.isEmpty()) {
                status.value = "Add a live playlist or Xtream login to download a guide."
                return
            }
            // The background worker is enqueued with the same refresh flag before the in-process
            // download starts.
            CheeseEpgWorker.enqueue(workManager, refresh)
            var programmeCount = 0
            try {
                // Only the last emitted count is kept. With emissions 10 then 250 the status
                // becomes "Guide updated (250 programmes)."; with 0 it is the no-XMLTV message on
                // refresh and null otherwise.
                programmeStore.download(*epgUrls.toTypedArray(), force = refresh)
                    .collect { programmeCount = it }
                status.value = when {
                    programmeCount > 0 -> "Guide updated ($programmeCount programmes)."
                    refresh -> "No XMLTV programmes from the server. Showing now/next where available."
                    else -> null
                }
            } catch (ce: CancellationException) {
                // Rethrown so that cancellation is not reported as a download error in the status.
                throw ce
            } catch (e: Exception) {
                status.value = "Couldn't download the guide: " + e.readableMessage()
            }
        } finally {
            // Runs on an early return, on failure and on cancellation alike.
            loading.value = false
            guideRefreshAttempted = true
        }
    }

    /**
     * The download starts only after favorite returns, is cancelled with the ViewModel, and is
     * skipped when one is already loading.
     */
    fun launchGuide(channel: Channel) {
        viewModelScope.launch {
            catalog.favorite(channel)
            downloadGuide(refresh = false)
        }
    }

    /**
     * Returns null when the catalog has no entry for the programme. An unfinished programme gives
     * Success with the channel title. A finished one gives Resume with the candidate chosen from
     * playback positions, or null when there is none.
     */
    suspend fun fetchProgrammes(programme: Programme): Any? {
        val channel = catalog.findEntry(programme) ?: return null
        if (!programme.finished) {
            return PagesResult.Success(channel.title)
        }
        // A failed lookup falls back to an empty list.
        val positions = runCatching { xmltvSource.fetchPlaybackPosition(channel) }
            .getOrElse { if (it is CancellationException) throw it else emptyList() }
        val nextProgramme = catalog.nextCandidate(programme, positions)
        if (nextProgramme != null) {
            return PagesResult.Resume(channel.title, nextProgramme)
        }
        return null
    }
}
