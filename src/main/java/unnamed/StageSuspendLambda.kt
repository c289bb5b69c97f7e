/*
 * Runs one suspendable job chosen by kind, casting target to the type that branch needs. The jobs
 * are subscribing playlist URLs to a channel, chaining a playlist observation into a collector,
 * passing editor text and selection to a listener, collecting a flow into a main sink, publishing
 * a delayed filter query, scheduling a frame action, loading a palette, running a per-frame loop,
 * and executing a sync task. The receiver argument is never read, and Unit is returned whenever
 * the job finishes.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

class StageSuspendLambda(
    private val target: Any,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as RemoteControlViewModel
                val store = (viewModel.host as FileRepository).store as PlaylistStore
                val playlists = PlaylistQueries.fetch(store.playlists, true, false, PlaylistFilter(10))

                // The fetch result is cast directly, so it must be a list of PlaylistEntry.
                for (playlist in playlists as List<PlaylistEntry>) {
                    SubscriptionScheduler.subscribe(viewModel.channel, playlist.url)
                }
            }
            1 -> {
                val playlistFlow = target as PlaylistPanel
                FlowTransforms.chain(
                    BaseLoader.observe(PlaylistSnapshot(playlistFlow, 0)),
                    PlaylistMapper(playlistFlow, null, 0)
                ).collect(PlaylistCollector(playlistFlow))
            }
            2 -> {
                val action = target as OverlayStyle
                action.prepare()
                // prepare always runs first; without a listener the editor is not read.
                val uid = action.listener ?: return Unit
                val userRepository = action.editor
                val name = userRepository.value().text
                // value() is called twice, once for the text and once for the selection.
                val password = userRepository.value().selection
                uid.onChanged(name, password)
            }
            3 -> {
                val progress = target as Flow<*>
                progress.collect(FlowSinks.main)
            }
            4 -> {
                // If this coroutine is cancelled during the wait, the query is never written.
                delay(400.milliseconds)
                val filterChanged = target as FilterState
                // Any filter other than ActiveFilter, or an option with a null label, clears the
                // query to an empty string.
                val filter = if (filterChanged is ActiveFilter) filterChanged.option.label.orEmpty() else ""
                FilterStore.query.value = filter
            }
            5 -> {
                val holder = target as CollectionUtilsHolder
                val action = HolderAction(holder, 6)
                Frames.clockOf(coroutineContext).onFrame(action)
            }
            6 -> {
                val paletteStyle = target as PaletteStyle
                paletteStyle.load()
            }
            7 -> {
                val view = target as EventView
                // Waits for a first event before the loop starts.
                view.events?.receive()
                // Runs until cancelled: advance the frame task each frame, then wait for the next event.
                while (true) {
                    // The frame is only awaited and the task advanced while a frame task is set;
                    // otherwise the loop goes straight back to waiting for events.
                    if (view.frameTask != null) {
                        Frames.nextFrame(FrameTick(17))
                        (view.frameTask as FrameTask?)?.advance()
                    }
                    view.events?.receive()
                }
            }
            else -> {
                val obs = target as SyncTask
                obs.execute()
            }
        }
        return Unit
    }
}
