package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Playback settings that the player reads as state: the probe level (0 = streams are not probed
 * through the relay) and the buffer durations of the chosen buffer profile (PlaybackPreferences).
 */
object PlaybackSettings {
    private const val PREFS_NAME = "cheesetv_playback"
    private const val KEY_PROBE_LEVEL = "probe_level"
    private var probeLevelState: MutableStateFlow<Int>? = null

    fun probeLevel(context: Context): StateFlow<Int> = synchronized(this) {
        probeLevelState ?: MutableStateFlow(
            context.getSharedPreferences(PREFS_NAME, 0).getInt(KEY_PROBE_LEVEL, 0)
        ).also { probeLevelState = it }
    }

    /** SMOOTH, the only profile this tree names, keeps Media3's default durations. */
    fun bufferConfig(context: Context): StateFlow<BufferConfig> {
        val profile = PlaybackPreferences.bufferProfile(context).value as BufferProfile
        return MutableStateFlow(
            when (profile) {
                BufferProfile.SMOOTH -> BufferConfig()
            }
        )
    }
}
