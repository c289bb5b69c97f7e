/*
 * Builds the stream-list screen state from the page service, the work manager, preferences and the
 * stream repository. Work in the RUNNING or ENQUEUED states is combined with all pages. A duration
 * preference drives a repository search, which is combined with change notifications for the
 * "streams" table and computed on the Default dispatcher. A pair of page URLs and a page index
 * drives the UI state.
 */
package unnamed

import android.content.SharedPreferences as PreferenceStore
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager as WorkSpecStore
import kotlinx.coroutines.Dispatchers.Default as WorkDispatcher
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed as WhileSubscribedPolicy
import unnamed.SettingDurationFlow as WrappedFlow

class StreamsViewModel(
    val context: UserCallable,
    streamRepository: StreamRepository,
    playerState: PlayerStateHolder,
    val playerManager: PlayerManager,
    preferences: PreferenceStore,
    workStore: WorkSpecStore,
) : ViewModel() {
    val _channelsState: ReadonlyState
    val _uiStateArgs: ReadonlyState
    val _titleInput: MutableStateBox
    val _streamsState: ReadonlyState
    val pagesUrls: MutableStateBox
    val pageIndex: MutableStateBox
    val _uiState: ReadonlyState

    init {
        val pageService = context as PageService
        _channelsState = FlowOps.stateIn(
            pageService.observeSummary(),
            Support.scopeOf(this),
            SharingPolicies.lazily,
            EmptyEntries
        )
        val workInfos = workStore.getWorkInfosFlow(
            WorkQuery(
                emptyList(),
                emptyList(),
                emptyList(),
                listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
            )
        )
        // Stays active for 5000 ms after the last subscriber leaves, and because the replay
        // expiration is Long.MAX_VALUE the last value stays cached.
        _uiStateArgs = FlowOps.stateIn(
            CombinedFlow(workInfos, pageService.observeAll(), WorkPlaylistsCombiner(3, null)),
            Support.scopeOf(this),
            WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
            emptyList<Any?>()
        )
        // Uses the box returned by the player holder, so writes to it are shared with that holder.
        _titleInput = (playerState as PlayerStateHolderImpl).state

        val preferenceFlow = WrappedFlow(
            PreferenceReader.observe(preferences, PreferenceKeys.durationKey()),
            1
        )
        // The preference flow is first held as a state starting from DurationValue.initial, and
        // each duration value is then passed to the repository lambda.
        val searched = FlowOps.switchLatest(
            FlowOps.stateIn(
                preferenceFlow,
                Support.scopeOf(this),
                SharingPolicies.lazily,
                DurationValue(DurationValue.initial)
            ),
            LatestLambda(null, streamRepository, 3)
        )
        // Emits whenever the "streams" table changes, which lets the combined list update after
        // writes to that table.
        val stream = Support.observeTables(
            (streamRepository.dao as StreamDaoImpl).database,
            false,
            arrayOf("streams"),
            TableChangeLambda(5)
        )
        _streamsState = FlowOps.stateIn(
            FlowOps.flowOn(CombinedFlow(searched, stream, StreamsCombiner(this, null)), WorkDispatcher),
            Support.scopeOf(this),
            WhileSubscribedPolicy(1000L, Long.MAX_VALUE),
            emptyList<Any?>()
        )
        // pagesUrls starts as null and pageIndex as 0; any change to either one is combined and
        // passed on to the lambda for the UI state.
        pagesUrls = Support.mutableState(null)

        pageIndex = Support.mutableState(0)
        _uiState = FlowOps.stateIn(
            FlowOps.switchLatest(
                CombinedFlow(pagesUrls, pageIndex, PageCombiner(3, null)),
                LatestLambda(null, this, 4)
            ),
            Support.scopeOf(this),
            SharingPolicies.lazily,
            NoneState
        )
        Support.mutableState("")
    }
}
