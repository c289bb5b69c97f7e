/*
 * Exposes the player screen's state as flows built from the player manager and WorkManager, plus a
 * few direct playback controls. Properties and the init block run in declaration order, so the
 * init block can read currentPlayback and currentItem only because they are assigned above it.
 * stopPlayback and seekTo share playbackJob and playbackTimer: each cancels and clears the job and
 * resets the timer before doing anything else.
 */
package unnamed

import android.graphics.Rect
import android.media.AudioManager

import java.util.concurrent.atomic.AtomicLong
import androidx.lifecycle.ViewModel as nf9
import kotlinx.coroutines.Job as a38
import kotlinx.coroutines.flow.asStateFlow
import androidx.work.WorkManager as ll9
import androidx.work.WorkInfo.State as jl9
import androidx.work.WorkQuery as ci0
import androidx.media3.common.BasePlayer as a40
import androidx.media3.exoplayer.ExoPlayer as a46
import kotlin.time.Clock
import androidx.compose.runtime.mutableLongStateOf
import kotlin.time.DurationUnit as tc2
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
// The repository is the streams repository (PlayerViewModel's combiner, DispatchLambda case 8, reads its
// streams DAO); MediaRepository elsewhere is the pictures-and-downloads repository.
import unnamed.StreamRepository as MediaRepository
// MappedFlow(flow, 2/3/4) is the playlist/reminder map; data's MappedFlow.kt holds another merged shape.
import unnamed.PlayerMappedFlow as MappedFlow

// R8's names for kotlinx.coroutines flow types, as this file uses them.
private typealias w38 = MutableStateFlow<Any?>
private typealias ov6 = StateFlow<Any?>
private typealias p73 = Flow<Any?>
private typealias mv6 = Flow<Any?>
private typealias on0 = Flow<Any?>

class PlayerViewModel(
    val repository: MediaRepository,
    val channelRepository: ChannelRepository,
    val playerManager: PlayerManager,
    val audioManager: AudioManager,
    val preferences: AppPreferences,
    val workManager: ll9
) : nf9() {

    /** The manager under the name the Java callers read (PlayerActivity, PlayerActionLambda). */
    @JvmField
    val player: PlayerManager = playerManager

    // The job that stopPlayback and seekTo cancel. It is set back to null after each cancel, so a
    // second call finds nothing to cancel.
    var playbackJob: a38? = null

    val lastPosition = mutableLongStateOf(-1L)

    val playerEventCollector = EventSubscription(playerManager.playerEvents, ef0.D(this), PlayerEventHandler(this, null, 0))

    val uiStateHolder = re8(UiStateFactory(this, 1))

    // The holder's value is cast to a mutable state flow and exposed read-only, so any other type
    // would throw a ClassCastException during construction.
    val uiState = (uiStateHolder.getValue() as w38).asStateFlow()

    val currentItem = playerManager.currentItem

    val currentPlayback = playerManager.currentPlayback

    // Combines currentPlayback and currentItem, in that order, through PlaybackCombiner with
    // selector 8.
    val combinedState: ov6 = h68.A0(
        jf0.G(i67.K(arrayOf<p73>(currentPlayback, currentItem)), CombineAdapter(PlaybackCombiner(this, 8), 5)),
        ef0.D(this),
        nr7.a(),
        null
    )

    val playbackSummary = MappedFlow(currentPlayback, 2)

    val playbackDetails = MappedFlow(currentPlayback, 3)

    // Both track flows map tracksFlow through a TrackMapper whose first argument is 2; only the
    // second argument differs, 4 here and 3 below.
    val primaryTrackInfo = h68.a0(h68.l0(playerManager.tracksFlow, TrackMapper(2, 4, null)), ty1.c)

    val secondaryTrackInfo = h68.a0(h68.l0(playerManager.tracksFlow, TrackMapper(2, 3, null)), ty1.c)

    // Combines the player with its size, mode and orientation into the current video layout.
    val videoLayout: ov6 = h68.A0(
        CombinedFlow(
            3,
            arrayOf<p73>(
                playerManager.playerFlow,
                playerManager.videoSize,
                playerManager.scaleMode,
                playerManager.surfaceSize,
                playerManager.orientation
            ),
            LayoutCombiner(null)
        ),
        ef0.D(this),
        nr7.a(),
        VideoLayout(1, Rect(), null, null, false)
    )

    // Backing store for playerState. It starts false, and the only write in this class, in
    // stopPlayback, sets it false.
    val _playerState: w38 = ef0.f(false)

    val playerState = _playerState.asStateFlow()

    val playbackTimer = PlaybackTimer()

    val playbackTimerState = playbackTimer.state

    val playbackTimerEvents = playbackTimer.events

    // Work that is still enqueued.
    val pendingWork: ov6

    val playbackUpdates: mv6

    val currentItemDetails: on0

    val timeRange: ov6

    init {
        // Only ENQUEUED work is queried, so running or finished work drops out of pendingWork.
        val states = kv.j1(arrayOf(jl9.ENQUEUED))
        val empty = yg2.c
        val workInfos = workManager.getWorkInfosFlow(ci0.fromStates(states))
        pendingWork = h68.A0(MappedFlow(workInfos, 4), ef0.D(this), nr7.b, empty)
        playbackUpdates = cf0.h(h68.E0(currentPlayback, PlaybackTransform(0, this, null)), ef0.D(this))
        currentItemDetails = h68.E0(currentItem, ItemDetailsTransform(null, this))
        // createDefaultRange() is evaluated once here, so the window passed in is fixed to the
        // moment the view model is built.
        timeRange = h68.A0(
            h68.E0(currentItem, PlaybackTransform(1, this, null)),
            ef0.D(this),
            nr7.a(),
            createDefaultRange()
        )
    }

    fun stopPlayback() {
        // Any throwable from these steps is swallowed, so a failure in cancel leaves the flag and
        // the timer unchanged without notice.
        try {
            playbackJob?.cancel(null)
            playbackJob = null
            _playerState.value = false
            playbackTimer.reset(true)
        } catch (ignored: Throwable) {
        }
    }

    fun seekTo(position: Long?) {
        try {
            playbackJob?.cancel(null)
            playbackJob = null
            playbackTimer.reset(true)
        } catch (ignored: Throwable) {
            // If clearing the job or the timer throws, the player manager is not touched at all.
            return
        }
        try {
            // A null position stops the manager directly. Otherwise it stops only when the
            // position equals requestCounter: position 5 with counter 5 stops, while 6 with
            // counter 5 returns without stopping.
            if (position != null) {
                val requestId: AtomicLong = playerManager.requestCounter
                if (requestId.get() == position) {
                    playerManager.stopPlayback()
                    return
                }
                requestId.get()
                oi6.A(arrayOf<Any>())
                return
            }
            playerManager.stopPlayback()
        } catch (ignored: Throwable) {
        }
    }

    fun setMuted(muted: Boolean) {
        // Does nothing while there is no player. Muting sets playWhenReady and then prepares, while
        // unmuting only clears playWhenReady.
        val value = playerManager.playerFlow.value as a46?
        if (value != null) {
            if (!muted) {
                (value as a40).playWhenReady = false
                return
            }
            value.playWhenReady = true
            value.prepare()
        }
    }

    companion object {

        /** Range from two hours before now to six hours after now. */
        @OptIn(ExperimentalTime::class)
        fun createDefaultRange(): TimeRange {
            // For example, at 12:00 the range runs from 10:00 to 18:00, both expressed as epoch
            // milliseconds.
            val now = Clock.System.now()
            val unit = tc2.HOURS
            val twoHours = 2.toDuration(unit)
            val start = (now - twoHours).toEpochMilliseconds()
            val end = (now + 6.toDuration(unit)).toEpochMilliseconds()
            return TimeRange(start, end)
        }
    }
}
