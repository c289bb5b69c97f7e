package unnamed

import androidx.media3.exoplayer.DefaultLoadControl

/** The player's buffer durations in ms, as DefaultLoadControl.Builder.setBufferDurationsMs takes them. */
data class BufferConfig(
    val minBufferMs: Int = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
    val maxBufferMs: Int = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
    val playbackBufferMs: Int = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
    val rebufferMs: Int = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
)
