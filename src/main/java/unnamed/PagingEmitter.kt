/*
 * Routes every emitted value to one of many behaviours, picked by the integer kind set at
 * construction, and casts the two untyped slots first and second to whatever that behaviour needs.
 * Many kinds transform the value and forward it to a downstream FlowCollector held in first. Other
 * kinds update shared state instead: a set of active phases, a press counter, a saved playback
 * position, or a load state guarded by a mutex. Each kind must be built with matching first and
 * second objects, because a mismatch only fails as a cast error on the first emit.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PagingEmitter : FlowCollector<Any?> {
  /**
   * Selects the branch in emit, and any kind outside 0 to 20 falls to the else branch, which
   * treats the value as a CallbackEvent.
   */
  @JvmField val kind: Int
  @JvmField val first: Any?
  @JvmField val second: Any?

  constructor(
    predicate: suspend (Any?) -> Boolean,
    holder: PlaylistState,
  ) {
    // Kind 2 is fixed here, so first is the PlaylistState and second the predicate, which matches
    // the casts in emit's branch 2.
    kind = 2
    first = holder
    second = predicate
  }

  /**
   * Nothing checks that first and second fit the given kind; the casts in emit do that check on
   * use.
   */
  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> onFlagChanged(value as Boolean)
      1 -> {
        val collector = first as FlowCollector<Any?>
        // The value is used as an index into SourceHolder.items, so an index out of range throws
        // before anything is emitted.
        val index = (value as Number).toInt()
        collector.emit((second as SourceHolder).items[index])
      }
      2 -> {
        val predicate = second as suspend (Any?) -> Boolean
        if (predicate(value)) {
          (first as PlaylistState).value = value
          // The matching value is stored before the throw, so whoever catches FlowAbortedException
          // for this collector can read it; collection ends at the first value the predicate
          // accepts.
          throw FlowAbortedException(this)
        }
      }
      3 -> {
        val phase = value as EmitPhase
        val tracker = second as PhaseTracker
        val active = first as ObjectVector
        // Enter, Gain and Press phases are added, while Exit, Lose, Release and Cancel remove the
        // phase they carry in start, so an ending phase must refer to the same object that was
        // added earlier.
        if (phase !is EnterPhase && phase !is GainPhase && phase !is PressPhase) {
          if (phase is ExitPhase) {
            active.remove(phase.start)
          } else if (phase is LosePhase) {
            active.remove(phase.start)
          } else if (phase is ReleasePhase) {
            active.remove(phase.start)
          } else if (phase is CancelPhase) {
            active.remove(phase.start)
          }
        } else {
          active.add(phase)
        }
        val content = active.content
        val size = active.size
        // The bits are rebuilt from every active phase on each emit: Gain sets 1, Enter sets 2 and
        // Press sets 4, so an Enter plus a Press gives 6 and an empty set gives 0.
        var bits = 0
        for (index in 0 until size) {
          val item = content[index] as EmitPhase
          if (item is EnterPhase) {
            bits = bits or 2
          } else if (item is GainPhase) {
            bits = bits or 1
          } else if (item is PressPhase) {
            bits = bits or 4
          }
        }
        tracker.flags.setIntValue(bits)
      }
      4 -> {
        val signal = value as LoadSignal
        PageLoader.handleSignal(first as PageLoader, second as LoadType, signal)
      }
      5 -> loadRequestedTypes()
      6 -> {
        val data = value as PageResult<*>
        // The log level is checked first so the message string is only built when verbose logging
        // is enabled.
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
          Log.v("Paging", "Collected $data", null)
        }
        val presenter = first as DefaultHolder
        val entry = second as ChannelEntry
        // emit suspends until present has finished in the presenter's context.
        withContext(presenter.context) {
          presenter.present(data, entry)
        }
      }
      7 -> {
        val collector = first as FlowCollector<Any?>
        val data = value as PageResult<*>
        val block = second as TaskLambda
        collector.emit(data.mapWith(block))
      }
      8 -> {
        val collector = first as FlowCollector<Any?>
        val data = value as PageResult<*>
        val predicate = second as suspend (Any?) -> Boolean
        collector.emit(data.filterWith(predicate))
      }
      9 -> {
        val collector = first as FlowCollector<Any?>
        val entity = value as ChannelEntity?
        val mapped = if (entity != null) toDisplayChannel(entity, (second as DefaultCountProvider).source) else null
        collector.emit(mapped)
      }
      10 -> {
        val collector = first as FlowCollector<Any?>
        val playlist = value as Playlist?
        val updated = playlist?.copy(channelId = (second as ChannelEntity).id)
        collector.emit(updated)
      }
      11 -> savePosition((value as Number).toLong())
      12 -> {
        val collector = first as FlowCollector<Any?>
        val entry = value as ChannelEntry
        val map = second as Map<*, *>
        val block = TaskLambda(map, null, 27)
        val transformed = FlowTransform(5, entry.events, block)
        // The receivers are kept, but the events are wrapped by the transform that uses the map,
        // and the cached event is reset to the default.
        collector.emit(ChannelEntry(transformed, entry.uiReceiver, entry.hintReceiver, PagingDefaults.noCachedEvent))
      }
      13 -> sendSlot(value as ChannelSlot)
      14 -> {
        val collector = first as FlowCollector<Any?>
        val result = value as UiResult
        // Loading is passed through as is, Success is remapped through the function in second,
        // Failure is rebuilt with its message, and any other UiResult throws.
        var mapped: UiResult = Loading
        if (result != mapped) {
          mapped = if (result is Success<*>) {
            Success((second as (Any?) -> Any?).invoke(result.value))
          } else if (result is Failure) {
            Failure(result.message)
          } else {
            throw NoWhenBranchMatchedException()
          }
        }
        collector.emit(mapped)
      }
      15 -> {
        val target = (value as Timestamped).value
        val state = first as FloatState
        // Animate only when both values are specified and their low 32 bits differ; otherwise snap.
        if (((state.currentValue() as Timestamped).value and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          Float.fromBits(((state.currentValue() as Timestamped).value and 0xffffffffL).toInt()) !=
          Float.fromBits((0xffffffffL and target).toInt())
        ) {
          (second as CoroutineScope).launch {
            // The animation runs in a new coroutine in second's scope, so emit returns without
            // waiting for it, while snapTo below is awaited in place.
            state.animateTo(Timestamped(target))
          }
        } else {
          state.snapTo(Timestamped(target))
        }
      }
      16 -> {
        val collector = first as FlowCollector<Any?>
        val data = value as PageResult<*>
        val transformer = second as PageTransformer
        collector.emit(transformer.transform(data))
      }
      17 -> {
        val collector = first as FlowCollector<Any?>
        val info = value as TaskInfo?
        val request = second as ScanRequest
        val state = info?.state
        // When info is null, all four values and the state are null.
        val errorReason = info?.output?.getString("cheesetv_error_reason")
        // A missing key gives the default -1, which takeIf turns into null, so only counts of zero
        // or more are passed on.
        val channelCount = info?.output?.getInt("cheesetv_channel_count", -1)?.takeIf { it >= 0 }
        val progressPhase = info?.progress?.getString("cheesetv_progress_phase")
        val progressCount = info?.progress?.getInt("cheesetv_progress_count", -1)?.takeIf { it >= 0 }
        val uiState = buildScanUiState(request, state, errorReason, channelCount, progressPhase, progressCount)
        collector.emit(uiState)
      }
      18 -> emitStartOnce((value as Number).toInt())
      19 -> {
        val collector = first as FlowCollector<Any?>
        val entries = value as List<SourceEntry>
        val items = entries.map { entry ->
          val source = entry.source
          val id = source.id
          checkSourceId(id)
          // The DAO query runs once for each entry inside the map.
          val installed = (second as Repository).dao.getAll()
          val builtIn = installed.any { it.source.id == id && it.kind == SourceKind.BUILT_IN }
          val label = entry.label
          val name = source.name
          val url = source.url
          checkSourceUrl(url)
          val description = source.description
          val region = source.region
          val iconUrl = source.iconUrl
          val editable = source.editable
          // An entry is removable only if it is editable and no installed record with the same id
          // has the BUILT_IN kind.
          val removable = editable && !builtIn
          SourceItem(label, name, id, url, description, region, iconUrl, editable, removable)
        }
        collector.emit(items)
      }
      20 -> {
        val phase = value as EmitPhase
        val counter = first as ReadCounter
        if (phase is PressPhase) {
          // The count goes up on each press and down on each release or cancel, so two presses and
          // one cancel leave 1, which still counts as pressed.
          counter.count++
        } else if (phase is ReleasePhase) {
          counter.count--
        } else if (phase is CancelPhase) {
          counter.count--
        }
        val pressed = counter.count > 0
        val holder = second as PlayerListenerHolder
        // invalidateNode is called only when the pressed state flips, not on every phase.
        if (holder.pressed != pressed) {
          holder.pressed = pressed
          invalidateNode(holder)
        }
      }
      else -> {
        val event = value as CallbackEvent
        (first as Callback).onEvent(second as CallbackTarget, event)
      }
    }
  }

  /**
   * START is sent at most once per BooleanHolder, on the first positive count; a count of zero or
   * less does nothing.
   */
  suspend fun emitStartOnce(count: Int) {
    if (count > 0) {
      val started = first as BooleanHolder
      if (!started.value) {
        started.value = true
        val collector = second as FlowCollector<Any?>
        collector.emit(SessionEvent.START)
      }
    }
  }

  suspend fun savePosition(position: Long): Any? {
    val key = second as String
    val store = first as PositionStore
    store.log.trace()
    // After the trace call, -1 skips the save.
    if (position == -1L) {
      return Unit
    }
    val saved = store.load(key) as PlaybackPosition?
    val updated = if (saved != null) saved.copy(positionMs = position) else PlaybackPosition(positionMs = position)
    store.save(key, updated)
    return PositionStore.onPositionSaved(store, position)
  }

  /**
   * The statuses are snapshotted and the current config is applied under the lock, which is
   * released before loading, so each loadType call can take the lock itself; the types are then
   * loaded in the order refresh, prepend, append.
   */
  suspend fun loadRequestedTypes() {
    val loader = first as PageLoader
    val holder = loader.stateHolder
    val mutex = holder.mutex
    mutex.lock()
    val statuses = try {
      val state = holder.state
      val snapshot = state.statuses.snapshot()
      state.update((loader.configState.value as ValueBox).current as SourceConfig)
      snapshot
    } finally {
      mutex.unlock(null)
    }
    val scope = second as CoroutineScope
    if (statuses.refresh is LoadRequested) {
      loadType(loader, scope, LoadType.REFRESH)
    }
    if (statuses.prepend is LoadRequested) {
      loadType(loader, scope, LoadType.PREPEND)
    }
    if (statuses.append is LoadRequested) {
      loadType(loader, scope, LoadType.APPEND)
    }
  }

  /**
   * Each step locks and unlocks the mutex on its own, so runLoad runs without holding it.
   */
  private suspend fun loadType(loader: PageLoader, scope: CoroutineScope, loadType: LoadType) {
    val holder = loader.stateHolder
    val mutex = holder.mutex
    mutex.lock()
    try {
      loader.prepare(holder.state, loadType)
    } finally {
      mutex.unlock(null)
    }
    val pending = when (loadType) {
      // A refresh is run with no pending load, while prepend and append read theirs from the state
      // under the lock.
      LoadType.REFRESH -> null
      else -> {
        val current = loader.stateHolder
        val currentMutex = current.mutex
        currentMutex.lock()
        try {
          current.state.pending[loadType] as PendingLoad?
        } finally {
          currentMutex.unlock(null)
        }
      }
    }
    PageLoader.runLoad(loader, loadType, pending)
    if (loadType == LoadType.REFRESH) {
      val current = loader.stateHolder
      val currentMutex = current.mutex
      currentMutex.lock()
      val status = try {
        current.state.statuses.statusOf(LoadType.REFRESH)
      } finally {
        currentMutex.unlock(null)
      }
      // After a refresh, restart is skipped only if the refresh status is still LoadRequested.
      if (status !is LoadRequested) {
        PageLoader.restart(loader, scope)
      }
    }
  }

  suspend fun sendSlot(slot: ChannelSlot) {
    val queue = first as SlotQueue
    // The callback runs only after send returns, so a suspended send delays it.
    queue.send(slot)
    val callback = second as suspend () -> Unit
    callback()
  }

  suspend fun onFlagChanged(enabled: Boolean): Any? {
    val flag = second as PlaybackFlag
    val previousHolder = first as PlaylistState
    val previous = previousHolder.value as Boolean?
    previousHolder.value = enabled
    if (!enabled) {
      val mutex = flag.mutex
      mutex.lock()
      try {
        // Deactivation runs under the flag's mutex, but activation below does not take it.
        flag.deactivate()
      } finally {
        mutex.unlock(null)
      }
      return Unit
    }
    flag.activate()
    // onReactivated runs only when the earlier value was exactly false, so the first emit, when
    // the stored value is null, just activates.
    if (previous == false) {
      return PlaybackFlag.onReactivated(flag)
    }
    return Unit
  }
}
