package unnamed

import androidx.media3.common.C
import androidx.media3.common.Tracks
import kotlin.coroutines.Continuation

/**
 * Maps the player's track groups (PlayerManager.tracksFlow) to those of one kind: variant 4 the
 * audio groups, variant 3 the text (subtitle) groups.
 */
class TrackMapper(val arity: Int, val variant: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(groups: Any?): Any? {
        val type = if (variant == 4) C.TRACK_TYPE_AUDIO else C.TRACK_TYPE_TEXT
        return (groups as List<*>).filterIsInstance<Tracks.Group>().filter { it.type == type }
    }
}
