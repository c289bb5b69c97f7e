/*
 * Builds the playlist screen's observable state from one saved url: each exposed property is
 * produced by stateIn in this view model's scope, with a sharing policy and a starting value.
 * urlState feeds the playlist, paging, search, channel and detail chains through SelectionHelper,
 * ChannelMapper and DerivedFlow, while settings, player state and background work feed the rest.
 * Kotlin runs property initializers and init blocks in source order, so a state may only use
 * states declared above it.
 */
package unnamed

import android.content.SharedPreferences as SettingsSource
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo.State as WorkState
import androidx.work.WorkManager as WorkSpecStore
import kotlin.time.DurationUnit as TimeUnits
import unnamed.Logs as LogTags
import unnamed.PlaylistArrayCombiner as Combiner
import unnamed.PlaylistChannelMapper as ChannelMapper
import unnamed.PlaylistChannelsAction as ViewModelAction
import unnamed.PlaylistSelection as SelectionState
import unnamed.PlaylistSettingKeys as Utils
import unnamed.PlaylistTripleCombiner as Transformer
import unnamed.PlaylistViewModelCalls as Builders
import unnamed.PlaylistViewModelCalls as FlowArrays
import unnamed.PlaylistViewModelCalls as ListUtils
import unnamed.PlaylistViewModelCalls as ResultKt
import unnamed.PreferenceReader as SettingsFlows
import unnamed.ProgrammeRepository as ProgramRepository
import unnamed.ReadonlyState as Flow3
import unnamed.SavedStateFlows as Registry2
import unnamed.SharingPolicies as SortOrder
import unnamed.SortOrder as DisplayMode
import unnamed.WorkQuery as WorkFilter

class PlaylistViewModel(
  na: Registry2,
  private val streamRepository: StreamRepository,
  private val channelRepository: UserCallable,
  private val playlistRepository: ChannelRepository,
  private val favouriteRepository: FavouriteRepository,
  private val programRepository: ProgramRepository,
  private val playerManager: PlayerManager,
  settingsSource: SettingsSource,
  workScope: WorkSpecStore,
) : ViewModel() {

  /**
   * Runs before any property below is initialized.
   */
  init {
    LogTags.instance.tag("PlaylistViewModel")
  }

  /** The streams and the chosen url, for the view model's lambdas in PlaylistViewModelParts.kt. */
  internal val streamSource: StreamRepository get() = streamRepository
  /**
   * A getter, so it may name urlState, declared below; called before urlState is assigned during
   * construction, it would return null.
   */
  internal val urlSource: Flow3 get() = urlState

  /**
   * Saved-state entry under the key "url", starting as an empty string.
   */
  private val urlState: Flow3 = na.stateOf("", "url")

  /**
   * SelectionHelper mode 0 maps the url into the playlist chain, starting null under the
   * whileSubscribed policy.
   */
  private val playlistsState: Flow3 =
      ListUtils.stateIn(
          ListUtils.flatMapLatest(urlState, SelectionHelper(0, null, this)),
          ResultKt.scopeOf(this),
          SortOrder.whileSubscribed(),
          null,
      )

  /**
   * Transformer mode 4 combines the setting observed under Utils.settingKey, the player state and
   * the mode-1 SelectionHelper chain; starts null.
   */
  private val pagingState: Flow3 =
      ListUtils.stateIn(
          ListUtils.combine(
              SettingsFlows.observe(settingsSource, Utils.settingKey),
              playerManager.playerState,
              ListUtils.flatMapLatest(urlState, SelectionHelper(1, null, this)),
              Transformer(4, null),
          ),
          ResultKt.scopeOf(this),
          SortOrder.whileSubscribed(),
          null,
      )

  // True while matching background work is running or queued.
  val refreshingState: Flow3 = run {
    // Only RUNNING and ENQUEUED work matches; the other three filter lists all receive the same
    // empty list.
    val states = arrayOf(WorkState.RUNNING, WorkState.ENQUEUED)
    val stateList = Builders.listOf(states)
    val none = EmptyValues.list
    val workInfos = workScope.observe(WorkFilter(none, none, none, stateList))
    // RefreshCombiner joins the work list with playlistsState on the background dispatcher,
    // starting false.
    ListUtils.stateIn(
        ListUtils.flowOn(
            CombinedFlow(workInfos, playlistsState, RefreshCombiner(3, 3, null)),
            DispatcherPool.background,
        ),
        ResultKt.scopeOf(this),
        SortOrder.whileSubscribed(),
        false,
    )
  }

  /**
   * Integer holder starting at 0, read by workingModeState through MappedState mode 1.
   */
  private val workingState: MutableStateBox = ResultKt.mutableStateOf(0)

  val workingModeState: Flow3 =
      ListUtils.stateIn(
          MappedState(workingState, 1),
          ResultKt.scopeOf(this),
          SortOrder.whileSubscribed(),
          DisplayMode.UNSPECIFIED,
      )

  /**
   * pageIndex starts as an empty string and selectedPlaylistState as SelectionState(null, 0).
   */
  val pageIndex: MutableStateBox = ResultKt.mutableStateOf("")
  val selectedPlaylistState: MutableStateBox = ResultKt.mutableStateOf(SelectionState(null, 0))

  /**
   * Channel pipeline: url, pageIndex and workingModeState changes are merged and mapped by action
   * 9, debounced over one second, then combined, filtered and paired with the search groups.
   */
  val combinedState: Flow3 = run {
    val action = ViewModelAction(this, 9)
    val source = FlowOps.map(
        FlowArrays.merge(arrayOf<FlowSource>(urlState, pageIndex, workingModeState)),
        MapperAdapter(action, 4),
    )
    // One-second window handed to DebounceBlock.
    val interval = ResultKt.durationOf(1, TimeUnits.SECONDS)
    val debounced = ListUtils.channelFlow(DebounceBlock(source, interval, null, 3))
    // Uses the eager policy, unlike the whileSubscribed states, starting from an empty list.
    val channelsState: Flow3 =
        ListUtils.stateIn(debounced, ResultKt.scopeOf(this), SortOrder.eagerly, EmptyValues.list)
    val searchState: Flow3 =
        ListUtils.stateIn(
            ListUtils.flatMapLatest(urlState, SelectionHelper(2, null, this)),
            ResultKt.scopeOf(this),
            SortOrder.whileSubscribed(),
            EmptyGroups.value,
        )
    val combiner = Combiner(5, null)
    val sources = arrayOf<FlowSource>(urlState, channelsState, pageIndex, workingModeState)
    // ArrayCombineFlow mode 2 joins the four sources with Combiner mode 5, and ChannelMapper mode
    // 0 maps the latest combination.
    val filteredState: Flow3 =
        ListUtils.stateIn(
            ListUtils.mapLatest(ArrayCombineFlow(2, sources, combiner), ChannelMapper(0, null, this)),
            ResultKt.scopeOf(this),
            SortOrder.eagerly,
            EmptyGroups.value,
        )
    // PairTransform mode 2 merges filtered channels and search groups into this property's value,
    // starting from EmptyGroups.value.
    val transform = PairTransform(this, null, 2)
    ListUtils.stateIn(
        CombinedFlow(filteredState, searchState, transform),
        ResultKt.scopeOf(this),
        SortOrder.eagerly,
        EmptyGroups.value,
    )
  }

  /**
   * Derived from playlistsState through DerivedFlow mode 2, starting as an empty list.
   */
  val playlistDetailState: Flow3 =
      ListUtils.stateIn(
          DerivedFlow(playlistsState, 2),
          ResultKt.scopeOf(this),
          SortOrder.whileSubscribed(),
          EmptyValues.list,
      )

  /**
   * queryState starts null and pageIndexState at 0; uiState combines them with StateCombiner and
   * maps the result through SelectionHelper mode 3, eagerly from EmptyUiState.instance.
   */
  val queryState: MutableStateBox = ResultKt.mutableStateOf(null)
  val pageIndexState: MutableStateBox = ResultKt.mutableStateOf(0)
  val uiState: Flow3 =
      ListUtils.stateIn(
          ListUtils.flatMapLatest(
              CombinedFlow(queryState, pageIndexState, StateCombiner(3, 2, null)),
              SelectionHelper(3, null, this),
          ),
          ResultKt.scopeOf(this),
          SortOrder.eagerly,
          EmptyUiState.instance,
      )
}
