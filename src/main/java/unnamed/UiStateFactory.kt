package unnamed

import android.media.AudioManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes PlayerViewModel's lazily created volume state: a MutableStateFlow of the music stream's
 * volume as a fraction of its maximum (DelegatingFunction's case 10, the volume setter, publishes
 * a new fraction into it and sets the stream volume from it).
 */
class UiStateFactory(val viewModel: PlayerViewModel, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        val audioManager = viewModel.audioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return MutableStateFlow(if (max > 0) current.toFloat() / max else 0f)
    }
}
