/*
 * Modifier element that creates and updates a MediaPlaybackSession node from drag, orientation and
 * callback settings. create builds the node with a shared default spec and copies each property
 * in. update compares the source, direction and reversed flag against the node and copies the
 * callbacks and focusable flag without comparing them. It then passes to reconfigure whether any
 * compared value changed. equals and hashCode cover all eight properties, so an element with
 * unchanged values compares equal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

class InputElement(
    val source: DragState,
    val direction: Orientation,
    val wrap: Boolean,
    val shape: SharedFlowHolder?,
    val focusable: Boolean,
    val onChanged: Function3<*, *, *, *>,
    val onRelease: Function3<*, *, *, *>,
    val reversed: Boolean,
) : ModifierNodeElement<MediaPlaybackSession>() {

    override fun create(): MediaPlaybackSession {
        val qa = MediaPlaybackSession(DEFAULT_SPEC, wrap, shape, direction)
        qa.playback = source
        qa.gate = direction
        qa.started = focusable
        qa.startFlow = onChanged
        qa.stopFlow = onRelease
        qa.looping = reversed
        return qa
    }

    override fun update(node: MediaPlaybackSession) {
        // Becomes true if source, direction or reversed differed; for example, flipping only
        // reversed from false to true still yields true.
        var invalidate = false
        if (!ListUtils.areEqual(node.playback, source)) {
            node.playback = source
            invalidate = true
        }
        if (node.gate != direction) {
            node.gate = direction
            invalidate = true
        }
        if (node.looping != reversed) {
            node.looping = reversed
            invalidate = true
        }

        // Callbacks and focusable are copied every time without setting invalidate, so changing
        // only these passes false to reconfigure.
        node.startFlow = onChanged
        node.stopFlow = onRelease
        node.started = focusable

        node.reconfigure(DEFAULT_SPEC, wrap, shape, direction, invalidate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as InputElement
        if (!ListUtils.areEqual(source, other.source)) return false
        if (direction != other.direction) return false
        if (wrap != other.wrap) return false
        if (!ListUtils.areEqual(shape, other.shape)) return false
        if (focusable != other.focusable) return false
        if (!ListUtils.areEqual(onChanged, other.onChanged)) return false
        if (!ListUtils.areEqual(onRelease, other.onRelease)) return false
        if (reversed != other.reversed) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the standard 31-multiplier hash over the same eight properties that equals
        // compares, with a null shape contributing 0.
        var result = source.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + wrap.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + focusable.hashCode()
        result = 31 * result + onChanged.hashCode()
        result = 31 * result + onRelease.hashCode()
        result = 31 * result + reversed.hashCode()
        return result
    }

    companion object {
        val DEFAULT_SPEC: ServerDispatchLambda = ServerDispatchLambda(6)
    }
}
