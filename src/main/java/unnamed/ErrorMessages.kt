package unnamed

import androidx.media3.common.PlaybackException

/** Words and groups for Media3 playback errors. */
object ErrorMessages {
    /** The group of a Media3 error code: 1 misc, 2 I/O, 3 parsing, 4 decoding, 5 audio track, 6 DRM. */
    fun categoryOf(e: PlaybackException): Int = e.errorCode / 1000

    fun describe(e: PlaybackException): String = when (categoryOf(e)) {
        2 -> "The stream could not be loaded (${e.errorCodeName})."
        3 -> "The stream's format could not be read (${e.errorCodeName})."
        4 -> "This device cannot decode the stream (${e.errorCodeName})."
        6 -> "The stream's DRM licence failed (${e.errorCodeName})."
        else -> "Playback failed (${e.errorCodeName})."
    }
}
