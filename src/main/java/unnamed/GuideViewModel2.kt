/*
 * Drives a program-guide screen by combining repository and WorkManager flows into eagerly started
 * StateFlows for playlists, home rows, shelves, paged live channels, sync flags and the playing
 * URL. The guide controller is marked active from construction until onCleared. The first content
 * state that reaches uiState calls updateGuide, which launches refreshGuide. refreshGuide enqueues
 * the EPG worker, totals the programme counts from the EPG repository and reports through
 * guideMessage and guideUpdating. Search runs in one replaceable job that writes searchState, and
 * live channels are paired with entries looked up in programmeCache.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.m3u.data.worker.CheeseEpgWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.ProgrammeRepository
import unnamed.ProgrammeRepository as EpgRepository
import unnamed.Catalog as GuideController
import unnamed.ChannelType as ContentType
import unnamed.ChannelEntity as GuideChannel
import unnamed.PlaybackPositionEntry as GuideRow
import unnamed.PlaybackPositionEntry as GuideRequest
import unnamed.GuideHomeState as GuideUiState
import unnamed.GuideSearchState as SearchState

@OptIn(ExperimentalCoroutinesApi::class)
class GuideViewModel2(
    private val mediaRepository: PlaylistRepository2,
    private val playlistRepository: PlaylistRepository2,
    private val programmeRepository: ProgrammeRepository,
    private val epgRepository: EpgRepository,
    private val playerManager: PlayerManager,
    private val workManager: WorkManager,
    private val guideController: GuideController
) : ViewModel() {

    /**
     * Holds the latest search coroutine so that the next search call can cancel it first.
     */
    private var searchJob: Job? = null

    /**
     * Set only in refreshGuide's finally block, so it turns true after the first attempt ends,
     * even one that fails or finds no URLs. Until then each new uiState content triggers another
     * non-forced update.
     */
    var guideRefreshed = false
        private set

    /**
     * Keeps the playlists that also appear in the programme repository's current list, compared by
     * equality. It starts as an empty list.
     */
    val guideSources = combine(
        playlistRepository.observeAll(),
        programmeRepository.observeCurrent()
    ) { playlists, sources -> playlists.filter { it in sources } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val highlightedProgramme = guideController.highlighted
    val visibleRange = guideController.visibleRange

    /**
     * Paired with setActive(false) in onCleared, so the controller is active exactly while this
     * view model lives.
     */
    init {
        guideController.setActive(true)
    }

    override fun onCleared() {
        guideController.setActive(false)
        super.onCleared()
    }

    /**
     * Emits a single timestamp per collection, taken when collection starts; it does not tick.
     */
    val clock = flow { emit(System.currentTimeMillis()) }

    /**
     * Lazy because categorySelections is initialised further down; a direct read during
     * construction would run before that map exists. getValue cannot fail here because LIVE is a
     * key of the map.
     */
    val liveSelection by lazy { categorySelections.getValue(ContentType.LIVE) }

    /**
     * The URL of the player's current item, or null when nothing is loaded.
     */
    val nowPlaying = playerManager.current
        .map { it?.url }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val allPlaylists = mediaRepository.observePlaylists()

    // Background catalogue and subscription work that is queued or running.
    val activeWork: StateFlow<WorkInfo?> = workManager.getWorkInfosFlow(
        WorkQuery.Builder.fromTags(listOf("subscription", "cheesetv-xtream-catalog"))
            .addStates(listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
            .build()
    )
        .map { infos -> infos.firstOrNull() }
        .catch { emit(null) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True while activeWork holds any running or enqueued work with either tag. Because activeWork
     * turns query errors into null, a failing query reads as false.
     */
    val isSyncing: StateFlow<Boolean> = activeWork
        .map { it != null }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Unlike isSyncing, this counts only RUNNING work tagged subscription, so queued subscriptions
     * read as false.
     */
    val isSubscribing: StateFlow<Boolean> = workManager.getWorkInfosFlow(
        WorkQuery.Builder.fromTags(listOf("subscription"))
            .addStates(listOf(WorkInfo.State.RUNNING))
            .build()
    )
        .map { infos -> infos.isNotEmpty() }
        .catch { emit(false) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Keyed by channel. The home and liveChannels flows read it with mapNotNull, so channels
     * without an entry are left out of their guide lists.
     */
    private val programmeCache = HashMap<Any, Pair<GuideChannel, GuideRow?>>()

    /**
     * Emits (favorites, deduplicated history, cached guide pairs for distinct live channels), but
     * only after all three sources have emitted at least once.
     */
    private val home = combine(
        mediaRepository.observeFavorites(),
        mediaRepository.observeHistory().map { it.distinct() },
        mediaRepository.observeChannels(ContentType.LIVE)
            .map { it.distinct() }
            .distinctUntilChanged()
            .mapLatest { channels -> channels.mapNotNull { programmeCache[it] } }
    ) { favorites, history, guides -> Triple(favorites, history, guides) }

    /**
     * The counts are nested in their own combine, so the outer lambda receives movies, series and
     * one (live, movies, series) count triple.
     */
    private val shelves = combine(
        mediaRepository.observeItems(ContentType.MOVIES, null, 30),
        mediaRepository.observeItems(ContentType.SERIES, null, 30),
        combine(
            mediaRepository.observeCount(ContentType.LIVE),
            mediaRepository.observeCount(ContentType.MOVIES),
            mediaRepository.observeCount(ContentType.SERIES)
        ) { live, movies, series -> Triple(live, movies, series) }
    ) { movies, series, counts -> Triple(movies, series, counts) }

    /**
     * Only content changes pass distinctUntilChanged, and loading follows activeWork separately
     * through the outer combine. flowOn moves the upstream steps to Default, while refreshGuide
     * is launched separately in viewModelScope.
     */
    val uiState: StateFlow<GuideUiState> = combine(
        combine(allPlaylists, home, shelves) { playlists, home, shelves ->
            GuideUiState(playlists = playlists, home = home, shelves = shelves)
        }
            .distinctUntilChanged()
            .mapLatest { state -> state.copy(isLoading = isSyncing.value) }
            .flowOn(Dispatchers.Default)
            .mapLatest { state ->
                // The first content triggers an initial guide update.
                if (!guideRefreshed) updateGuide(false)
                // The update runs on its own, so the state is emitted without waiting for it
                // and a newer state does not cancel it.
                state
            },
        activeWork
    ) { state, work -> state.copy(isLoading = state.isLoading || work != null) }
        .catch { emit(GuideUiState()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GuideUiState())

    /**
     * Together with page, this feeds liveChannels; changing either one rebuilds the list state.
     */
    val selectedCategory = MutableStateFlow<String?>(null)
    val page = MutableStateFlow(0)

    /**
     * Rebuilds whenever the channel list, the category or the page changes. Guides are then filled
     * from programmeCache. After an upstream error, catch emits an empty GuideListState and the
     * upstream has ended, so the value no longer follows the sources.
     */
    val liveChannels: StateFlow<GuideListState> = combine(
        mediaRepository.observeChannels(ContentType.LIVE).map { it.distinct() },
        selectedCategory,
        page
    ) { channels, category, page -> Triple(channels, category, page) }
        .mapLatest { (channels, category, page) -> GuideListState(channels, category, page) }
        .mapLatest { state -> state.copy(guides = state.channels.mapNotNull { programmeCache[it] }) }
        .catch { emit(GuideListState()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GuideListState())

    /**
     * Status text written by refreshGuide; null means no message is shown.
     */
    private val _guideMessage = MutableStateFlow<String?>(null)
    val guideMessage: StateFlow<String?> = _guideMessage

    /**
     * Read as a guard at the start of refreshGuide and reset in its finally block.
     */
    private val _guideUpdating = MutableStateFlow(false)
    val guideUpdating: StateFlow<Boolean> = _guideUpdating

    /**
     * One selection flow per content type, each starting with no category.
     */
    val categorySelections: Map<ContentType, MutableStateFlow<String?>> = mapOf(
        ContentType.LIVE to MutableStateFlow(null),
        ContentType.MOVIES to MutableStateFlow(null),
        ContentType.SERIES to MutableStateFlow(null)
    )

    private val guideRows = HashMap<Any, GuideRow>()

    private val _searchState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState> = _searchState

    /**
     * Loads the channels of each playlist in turn. mapLatest cancels an unfinished load when the
     * playlist list changes, and an error yields an empty list.
     */
    val playlistChannels = allPlaylists
        .mapLatest { playlists -> playlists.flatMap { mediaRepository.channelsOf(it) } }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val emptyState = GuideDefaults.emptyState

    private val _focusedChannel = MutableStateFlow<GuideChannel?>(null)
    val focusedChannel: StateFlow<GuideChannel?> = _focusedChannel

    /**
     * Runs guard, status message, URL lookup, worker enqueue, repository refresh and message
     * update in that order. The finally block always clears the updating flag.
     */
    private suspend fun refreshGuide(force: Boolean) {
        // An update already in progress is only restarted when forced.
        if (_guideUpdating.value && !force) return

        _guideUpdating.value = true
        _guideMessage.value = if (force) "Downloading program guide\u2026" else "Updating program guide\u2026"
        try {
            // Takes only the current URL list; later changes to the list do not affect this run.
            val epgUrls = mediaRepository.observeEpgUrls(ContentType.LIVE).first()
            // This return still passes through finally, so guideRefreshed becomes true even though
            // nothing was downloaded.
            if (epgUrls.isEmpty()) {
                _guideMessage.value = "Add a live playlist or Xtream login to download a guide."
                return
            }

            // The background worker gets the same force flag before the in-process refresh starts.
            CheeseEpgWorker.enqueue(workManager, force)

            var count = 0
            try {
                // Each emitted Int is added to the running total; for example, emissions of 120
                // and 80 give "Guide updated (200 programmes).".
                epgRepository.refresh(*epgUrls.toTypedArray(), force = force)
                    .collect { count += it }
                // A non-forced run that finds zero programmes clears the message, while a forced
                // run explains the empty result.
                _guideMessage.value = if (count > 0) {
                    "Guide updated ($count programmes)."
                } else if (force) {
                    "No XMLTV programmes from the server. Showing now/next where available."
                } else {
                    null
                }
            } catch (ce: CancellationException) {
                // Rethrown so that cancelling the coroutine ends it instead of showing a download
                // error.
                throw ce
            } catch (e: Exception) {
                _guideMessage.value = "Couldn't download the guide: ".plus(readableMessage(e))
            }
        } finally {
            // Runs after success, failure, an empty URL list and cancellation alike.
            _guideUpdating.value = false
            guideRefreshed = true
        }
    }

    /**
     * Runs a guide update in the view model's scope, forced or not (the suspend lambda the first
     * commit holds as DeferredRefresh: kind 0 plain, any other kind forced).
     */
    fun updateGuide(force: Boolean) {
        // Returns at once without waiting for the update. Each call starts its own coroutine,
        // which is cancelled with viewModelScope.
        viewModelScope.launch { refreshGuide(force) }
    }

    /**
     * Returns null when the channel cannot be resolved, and a pair with a null row when the
     * request asks for no programmes.
     */
    suspend fun loadChannelGuide(request: GuideRequest): Pair<GuideChannel, GuideRow?>? {
        val channel = guideController.resolveChannel(request) ?: return null
        if (!request.includeProgrammes) {
            return Pair(channel, null)
        }
        // A failed programme lookup still yields a row built from no programmes.
        val programmes = runCatching { programmeRepository.loadProgrammes(channel) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
        // A null row from buildRow discards the whole result, even though the channel was
        // resolved.
        val row = guideController.buildRow(request, programmes) ?: return null
        return Pair(channel, row)
    }

    fun search(query: String) {
        // Cancelled first, so a slower earlier search cannot overwrite newer results.
        searchJob?.cancel()
        val q = query.trim()
        // A whitespace-only query such as "   " trims to an empty string and resets the state
        // without searching.
        if (q.length == 0) {
            _searchState.value = SearchState()
            return
        }
        val current = _searchState.value
        // Keeps the previous results on screen while the loading flag is true.
        _searchState.value = SearchState(q, current.live, current.movies, current.series, true)
        searchJob = viewModelScope.launch {
            try {
                // The three searches run one after another, and the state is written once after
                // all of them finish.
                val live = mediaRepository.search(ContentType.LIVE, q)
                val movies = mediaRepository.search(ContentType.MOVIES, q)
                val series = mediaRepository.search(ContentType.SERIES, q)
                _searchState.value = SearchState(q, live, movies, series, false)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // Restores the results captured before this call and clears the loading flag.
                _searchState.value = SearchState(q, current.live, current.movies, current.series, false)
            }
        }
    }
}
