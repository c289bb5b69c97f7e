/*
 * A ViewModel for a playlist screen that turns repositories, WorkManager and SavedStateHandle into
 * StateFlows. It also coordinates three kinds of background work: a subscription reload, a chain
 * of group refreshes and a per-playlist resolution request. Construction launches a subscription
 * reload. When no filter is active, that reload starts a refresh, and the refresh loads groups for
 * refreshKey, aligns the selection with them and then publishes the groups state. Refreshes share
 * refreshJob and refreshGeneration, and resolution requests share resolutionRequestCounter,
 * resolvingId and activeResolutionJob. The saved subscription is written by saveSubscription and
 * read back by subscriptionStatus and savedSubscription.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.GroupItemKey as ItemKey
import unnamed.GroupSelection as PlaylistSelection
import unnamed.GroupsServerException as ServerException
import unnamed.ClientNameSource as HttpRequest
import unnamed.PlaylistAction as Action
import unnamed.PlaylistAction.Refresh as RefreshAction
import unnamed.PlaylistFormState as UiState
import unnamed.PlaylistRepository2 as ResourceLoader
import unnamed.StateHolder2 as RemoteControlState
import unnamed.SubscriptionFilter as FilterState

@OptIn(ExperimentalCoroutinesApi::class)
class PlaylistViewModel2(
    private val subscriptionParams: UserCallable,
    private val streamRepository: StreamRepository,
    private val settingsRepository: HolderItemsSource,
    private val epgRepository: ExtensionId,
    private val appState: FileRepository,
    private val workManager: WorkManager,
    private val credentialManager: ResourceLoader,
    private val analyticsTracker: PlaylistStateObserver,
    private val repositoryIoDispatcher: CoroutineDispatcher,
    private val userPreferencesRepository: SessionRepository,
    private val resourceProvider: HttpRequest,
    private val savedStateHandle: SavedStateHandle,
    permissionChecker: SettingsSchema,
    private val securityProvider: ColorPackDao
) : ViewModel() {

    private var loadJob: Job? = null
    /**
     * The most recently started refresh; startRefresh replaces it, and awaitRefresh checks it to
     * follow any replacement.
     */
    private var refreshJob: Job? = null
    /**
     * Bumped by each startRefresh, so an earlier launch whose captured generation no longer
     * matches loads nothing. For example, if refresh 1 is still cancelling its predecessor when
     * refresh 2 starts, refresh 1 sees 1 != 2 and skips loadGroups.
     */
    private var refreshGeneration = 0L
    /**
     * The playlist id that refreshes pass to loadGroups; while it is null, a refresh only cancels
     * its predecessor.
     */
    private var refreshKey: String? = null
    private var syncJob: Job? = null
    /**
     * The job launched by subscribe; a newer subscribe or cancelPending cancels it.
     */
    private var activeResolutionJob: Job? = null
    /**
     * The playlist id of the current resolution; its entry is removed from pendingKeys whenever it
     * is replaced or cancelled.
     */
    private var resolvingId: String? = null
    /**
     * Bumped by subscribe and cancelPending, so a resolution block launched under an older value
     * skips awaitRefresh.
     */
    private var resolutionRequestCounter = 0L
    private var syncCounter = 0L

    companion object {
        val SUPPORTED_SOURCE_TYPES: Set<DataSourceType> = setOf(DataSourceType.M3U, DataSourceType.EPG, DataSourceType.XTREAM, DataSourceType.PROVIDER)
        /**
         * contentTypes below refers to this same set instance.
         */
        val STREAM_KINDS = setOf("live", "series", "vod")
        /** The Xtream content types a pasted URL's type may take (UrlInputHandler). */
        @JvmField val contentTypes: Set<String> = STREAM_KINDS
    }

    /**
     * Seeded synchronously with the same value createDeviceInfo builds, so collectors see a value
     * before init reassigns it.
     */
    private val _deviceInfo = MutableStateFlow(ComposeDeviceInfo(resourceProvider.clientName, Build.SUPPORTED_ABIS.first()))
    val deviceInfo: StateFlow<ComposeDeviceInfo> = _deviceInfo

    private val cache = LimitedCache(10)
    /**
     * Keys handed back through this callback go to clearIfMatches, which resets resolution only
     * for the playlist currently being resolved.
     */
    private val jobLauncher = KeyedJobLauncher(viewModelScope) { key -> clearIfMatches(key) }
    /**
     * Its entries collection is always mutated under a lock on itself, by playlist id.
     */
    private val pendingKeys = KeyedSetRegistry(3)
    /**
     * Gates runAction; when prepare returns null, the action is dropped.
     */
    private val actions = ActionGate(6)

    private val _subscriptions = MutableStateFlow<SubscriptionsState>(SubscriptionsLoading(emptyList()))
    val subscriptions: StateFlow<SubscriptionsState> = _subscriptions

    private val _resolveState = MutableStateFlow<ResolveState>(ResolveIdle)
    val resolveState: StateFlow<ResolveState> = _resolveState

    val actionState = actions.state

    private val _events = MutableSharedFlow<PlaylistEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<PlaylistEvent> = _events.asSharedFlow()
    private val _messages = MutableSharedFlow<PlaylistMessage>(extraBufferCapacity = 1)
    val messages: SharedFlow<PlaylistMessage> = _messages.asSharedFlow()

    // Progress of the subscription kept in the saved state
    val subscriptionStatus: StateFlow<SubscriptionProgress> = combine(
        savedStateHandle.getStateFlow("playlist_subscription_title", ""),
        savedStateHandle.getStateFlow("playlist_subscription_source", ""),
        savedStateHandle.getStateFlow("playlist_subscription_work_id", "")
    ) { title, source, workId -> subscriptionOf(title, source, workId) }
        .mapLatest { subscription -> subscription?.let { progressOf(it, null, null, null, null, null) } ?: SubscriptionProgress.EMPTY }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            savedSubscription()?.let { progressOf(it, null, null, null, null, null) } ?: SubscriptionProgress.EMPTY
        )

    private val _groupsState = MutableStateFlow<GroupsState>(GroupsLoading)
    val groupsState: StateFlow<GroupsState> = _groupsState

    /**
     * Loads once at construction; a failed load leaves the list empty.
     */
    val holderItems = flow { emit(settingsRepository.load()) }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _selection = MutableStateFlow<PlaylistSelection?>(null)
    val selection: StateFlow<PlaylistSelection?> = _selection

    private val _filter = MutableStateFlow(FilterState(null, null))
    val filter: StateFlow<FilterState> = _filter

    /**
     * Property initializers and init blocks run in declaration order, so whatever these coroutines
     * touch before their first suspension must be declared above this block; _subscriptions,
     * _filter and _deviceInfo are.
     */
    init {
        viewModelScope.launch { reloadSubscriptionsQuietly() }
        viewModelScope.launch { _deviceInfo.value = createDeviceInfo(resourceProvider) }
    }

    val items = subscriptionParams.observeItems()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val current = subscriptionParams.observeCurrent()
        .map { it.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Counts all work in the app in either state, with no tag or name filter, so any running or
     * queued job makes this true.
     */
    val isWorkRunning: StateFlow<Boolean> = workManager
        .getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
        .map { infos -> infos.isNotEmpty() }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * After catch emits the empty list the flow completes, so after a database error this stays
     * empty.
     */
    val streams = streamRepository.dao.observeStreams()
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val groups = subscriptionParams.observeGroups()
        .map { it.filterNotNull() }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * catch sits before map, so only upstream failures become an empty list; a failure inside map
     * is not caught here.
     */
    val colorPacks = securityProvider.observeColorPacks()
        .catch { emit(emptyList()) }
        .map { packs -> packs.map { it.colors } }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Stays BOTH until WorkManager delivers its first list; mapLatest drops a syncModeOf call that
     * is outdated by a newer list.
     */
    val syncMode: StateFlow<SyncMode> = workManager
        .getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
        .mapLatest { infos -> syncModeOf(infos) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SyncMode.BOTH)

    val versionName = "1.1.47"
    val versionCode = 54
    private val _remoteControl = RemoteControlState()
    /** The add-playlist form (StateHolder2), as UrlInputHandler fills it from a pasted URL. */
    @JvmField val searchState: RemoteControlState = _remoteControl

    // Waits for the running refresh, and for any refresh that replaced it meanwhile
    private suspend fun awaitRefresh(force: Boolean) {
        // force always starts a new refresh; otherwise the running one is reused. The loop then
        // follows replacements: after joining A, if refreshJob is now B (for example because
        // startRefresh cancelled A for B), it joins B, and it returns once refreshJob is null or
        // is the job just joined.
        var job = if (force) startRefresh(refreshKey) else refreshJob ?: startRefresh(refreshKey)
        while (true) {
            val joined = job
            joined.join()
            job = refreshJob ?: return
            if (job === joined) return
        }
    }

    private fun selectedKeys(playlistId: String): Set<String> {
        val done = _resolveState.value as? ResolveDone
        return done?.takeIf { it.playlistId == playlistId }?.keys ?: emptySet()
    }

    /**
     * Returns the loaded groups, or null on a non-cancellation failure. GroupsFailed carries a
     * status code only when the error is a ServerException.
     */
    private suspend fun loadGroups(playlistId: String): List<ItemWrapper>? {
        val previous = _groupsState.value
        _groupsState.value = GroupsLoading
        return try {
            val loaded = withContext(Dispatchers.IO) { appState.loadGroups(playlistId) }
            // Runs before publishing, so observers never see new groups paired with a stale
            // selection; an exception here also ends in GroupsFailed.
            syncSelection(loaded)
            _groupsState.value = if (loaded.isEmpty()) GroupsEmpty else GroupsLoaded(loaded)
            loaded
        } catch (e: CancellationException) {
            if (_groupsState.value is GroupsLoading) {
                _groupsState.value = previous
            }
            throw e
        } catch (e: Exception) {
            _groupsState.value = GroupsFailed((e as? ServerException)?.statusCode)
            null
        }
    }

    /**
     * Keeps the current items visible while loading and again on failure, and rethrows every error
     * after updating the state.
     */
    private suspend fun reloadSubscriptions() {
        val previous = _subscriptions.value
        val currentItems = previous.currentItems()
        _subscriptions.value = SubscriptionsLoading(currentItems)
        try {
            val loaded = withContext(Dispatchers.IO) { subscriptionParams.loadAll() }
            _subscriptions.value = if (loaded.isEmpty()) SubscriptionsEmpty else SubscriptionsLoaded(loaded.toList())
            if (!_filter.value.isActive()) {
                // Not awaited; the refresh continues after this reload returns.
                startRefresh(refreshKey)
            }
        } catch (e: CancellationException) {
            if (_subscriptions.value is SubscriptionsLoading) {
                _subscriptions.value = previous
            }
            throw e
        } catch (e: Exception) {
            _subscriptions.value = SubscriptionsFailed(currentItems)
            throw e
        }
    }

    /**
     * Swallows every failure except cancellation, leaving SubscriptionsFailed as the only trace.
     */
    private suspend fun reloadSubscriptionsQuietly() {
        try {
            reloadSubscriptions()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // SubscriptionsFailed already shows the failure.
        }
    }

    private fun createDeviceInfo(info: HttpRequest): ComposeDeviceInfo {
        return ComposeDeviceInfo(info.clientName, Build.SUPPORTED_ABIS.first())
    }

    /**
     * onStarted runs synchronously, only when the gate accepts the action and before the block is
     * launched.
     */
    private fun runAction(
        action: Action,
        force: Boolean = false,
        onStarted: () -> Unit = {},
        block: suspend (PreparedAction) -> Unit
    ) {
        val prepared = actions.prepare(action, force) ?: return
        onStarted()
        viewModelScope.launch { block(prepared) }
    }

    /**
     * Order matters: bumping the counter first stops an already launched block that has not yet
     * checked its generation.
     */
    fun cancelPending() {
        resolutionRequestCounter++
        activeResolutionJob?.cancel()
        activeResolutionJob = null
        resolvingId?.let { id ->
            synchronized(pendingKeys.entries) { pendingKeys.entries.remove(id) }
        }
        resolvingId = null
        _resolveState.value = ResolveIdle
    }

    /**
     * Acts only when the id is the one shown by resolveState or the one currently resolving.
     */
    fun clearIfMatches(playlistId: String) {
        if (_resolveState.value.activeId() != playlistId && resolvingId != playlistId) return
        cancelPending()
    }

    fun savedSubscription(): PlaylistSubscription? {
        val title = savedStateHandle.get<String>("playlist_subscription_title") ?: ""
        val source = savedStateHandle.get<String>("playlist_subscription_source") ?: ""
        val workId = savedStateHandle.get<String>("playlist_subscription_work_id") ?: ""
        return subscriptionOf(title, source, workId)
    }

    /**
     * Empty unless groups are in the loaded state.
     */
    fun getItems(): List<ItemWrapper> {
        return (_groupsState.value as? GroupsLoaded)?.groups ?: emptyList()
    }

    /**
     * Replaces any earlier resolution: it captures a new generation, cancels the previous job,
     * drops the previous pending key and shows Running. The block awaits a refresh only if no
     * newer request has arrived, and a non-null mode forces a fresh refresh.
     */
    fun subscribe(
        workstationId: String,
        mode: String?
    ) {
        PlaylistIdValidator.validate(workstationId)
        val generation = ++resolutionRequestCounter
        activeResolutionJob?.cancel()
        resolvingId?.let { id ->
            synchronized(pendingKeys.entries) { pendingKeys.entries.remove(id) }
        }
        resolvingId = workstationId
        _resolveState.value = ResolveRunning(workstationId)
        activeResolutionJob = jobLauncher.launch(workstationId, false, false) {
            if (generation == resolutionRequestCounter) awaitRefresh(mode != null)
        }
    }

    /**
     * Selection entries are sorted by ref id, so the summary does not depend on entry order; with
     * no selection the summary is null.
     */
    fun buildState(): UiState {
        val summary = _selection.value?.let { selection ->
            SelectionSummary(
                selection.groupId,
                selection.itemId,
                selection.version,
                selection.title,
                selection.entries.map { Pair(it.ref.id, it.value) }.sortedWith(compareBy { it.first })
            )
        }
        return UiState(
            _remoteControl.sourceType.value,
            _remoteControl.name.value,
            _remoteControl.url.value,
            _remoteControl.fileUri.value,
            _remoteControl.useFile.value,
            _remoteControl.autoUpdate.value,
            _remoteControl.server.value,
            _remoteControl.username.value,
            _remoteControl.password.value,
            _remoteControl.epgUrl.value,
            _remoteControl.userAgent.value,
            summary
        )
    }

    /**
     * Saves nothing when subscriptionFrom returns null.
     */
    fun saveSubscription(
        playlistTitle: String,
        source: DataSourceType,
        routingDao: UUID
    ) {
        val subscription = subscriptionFrom(playlistTitle, source, routingDao) ?: return
        // The work id is blanked first because each write reaches subscriptionStatus separately;
        // this keeps the new title or source from ever pairing with the previous work id.
        savedStateHandle["playlist_subscription_work_id"] = ""
        savedStateHandle["playlist_subscription_title"] = subscription.title
        savedStateHandle["playlist_subscription_source"] = subscription.source.key
        savedStateHandle["playlist_subscription_work_id"] = subscription.workId.toString()
    }

    /**
     * refreshEpg reaches only the gate as its force flag; the block reloads subscriptions, which
     * may in turn start a group refresh.
     */
    fun refreshPlaylist(refreshEpg: Boolean) {
        runAction(RefreshAction, refreshEpg) { reloadSubscriptionsQuietly() }
    }

    /**
     * Leaves sourceType, useFile and autoUpdate unchanged.
     */
    fun clearState() {
        _remoteControl.name.value = ""
        _remoteControl.url.value = ""
        _remoteControl.fileUri.value = Uri.EMPTY
        _remoteControl.server.value = ""
        _remoteControl.username.value = ""
        _remoteControl.password.value = ""
        _remoteControl.epgUrl.value = ""
        _remoteControl.userAgent.value = null
        // The selection is rebuilt through removeItem from the matching loaded group; if groups
        // are not loaded or none matches, it becomes null.
        _selection.value = _selection.value?.let { selection ->
            getItems().find { it.entryPoint.groupId == selection.groupId }?.let { removeItem(it.entryPoint, selection.itemId) }
        }
    }

    /**
     * The new job cancels and waits for the previous one before loading, so two of these refreshes
     * never load at the same time.
     */
    private fun startRefresh(key: String?): Job {
        val previous = refreshJob
        val generation = ++refreshGeneration
        return viewModelScope.launch {
            previous?.cancelAndJoin()
            if (generation == refreshGeneration && key != null) loadGroups(key)
        }.also { refreshJob = it }
    }

    // Keeps the current selection in line with freshly loaded groups
    private fun syncSelection(groups: List<ItemWrapper>) {
        // With no selection, it takes the first group that has a selected item. Otherwise, if the
        // selected group or item is missing, the selection is kept unchanged.
        val current = _selection.value
        var value = current
        if (current == null) {
            val match = groups.firstNotNullOfOrNull { group ->
                group.entryPoint.items.firstOrNull { it.selected }?.let { Pair(group.entryPoint, ItemKey(it.id)) }
            }
            value = match?.let { removeItem(it.first, it.second.id) }
        } else {
            val entryPoint = groups.find { it.entryPoint.groupId == current.groupId }?.entryPoint
            if (entryPoint != null) {
                val details = entryPoint.details
                if (entryPoint.items.any { it.id == current.itemId }) {
                    val refs = current.entries.map { it.ref }
                    // Rebuilds on a version change, or when the versions match but the refs
                    // differ. For example, version 3 against details version 3 with equal refs
                    // keeps the selection, while details version 4 rebuilds it; null details count
                    // as a different version unless the selection's version is also null.
                    if (current.version == details?.version) {
                        if (refs != (details?.refs ?: emptyList<SelectionRef>())) {
                            value = current.withEntryPoint(entryPoint)
                        }
                    } else {
                        value = current.withEntryPoint(entryPoint)
                    }
                }
            }
        }
        _selection.value = value
    }

}
