/*
 * Runs one of four suspending jobs chosen by kind, casting target and receiver to the types that
 * job needs. Kind 0 follows a pressed item across events, kind 1 waits for a pass, and kind 2
 * reports on every event until cancelled. Any other kind emits the view and, for a ViewGroup,
 * everything ViewTreeIterator yields for it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class SuspendBlock(
    private val target: Any,
    private val kind: Int,
) {

    suspend operator fun invoke(receiver: Any): Any? {
        when (kind) {
            0 -> {
                // Example: with tracked id 7, an event pressing [4, 7] keeps 7 and updates its
                // position, one pressing [4] switches to 4, and one pressing nothing sets the id
                // to -1 and returns.
                val tracking = target as TrackingState
                val holder = receiver as StateHolder

                val s = EventAwaits.awaitFirstItem(holder)
                tracking.activeId = s.id
                tracking.position = s.position

                while (true) {
                    val event = holder.awaitEvent(Callback.Main)
                    val channels = event.items.filter { it.pressed }

                    // keep following the tracked item, else fall back to the first pressed one
                    val channel = channels
                        .firstOrNull { item -> Ids.areEqual(item.id, tracking.activeId) }
                        ?: channels.firstOrNull()

                    if (channel != null) {
                        tracking.activeId = channel.id
                        tracking.position = channel.position
                    }

                    if (channels.isEmpty()) {
                        tracking.activeId = -1L
                        return Unit
                    }
                }
            }

            1 -> {
                val pass = target as Callback

                return EventAwaits.awaitPass(receiver as StateHolder, pass)
            }

            2 -> {
                val sink = target as ProgressSink
                val holder = receiver as StateHolder

                while (true) {
                    // This loop never returns, so it ends only when the coroutine is cancelled;
                    // each event sends the negation of EventChecks.test to the sink.
                    val event = holder.awaitEvent(Callback.Initial)
                    sink.update(!EventChecks.test(event))
                }
            }

            else -> {
                val view = target as View
                val walker = receiver as Walker

                walker.emit(view)
                if (view is ViewGroup) {
                    walker.emitAll(ViewTreeIterator(ViewSequence(view, 6)))
                }
                return Unit
            }
        }
    }
}
