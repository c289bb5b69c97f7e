@file:JvmName("PlayerManagerCalls")

package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.BasePlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import java.util.UUID
import timber.log.Timber

// Media3 and Timber calls in the form PlayerManager.kt makes them (setters whose argument the
// readable form left out, and short names), each handing on to the library's own call.

/** Logs that the calling step of PlayerManager ran (its message is not in the given code). */
private fun Timber.Tree.step(priority: Int) {
    val caller = Throwable().stackTrace.getOrNull(2)?.methodName ?: "?"
    log(priority, "%s", caller)
}

fun Timber.Tree.debug() = step(android.util.Log.DEBUG)

fun Timber.Tree.warn() = step(android.util.Log.WARN)

fun Timber.Tree.error() = step(android.util.Log.ERROR)

fun Timber.Tree.fatal() = step(android.util.Log.ASSERT)

fun AudioAttributes.Builder.setUsageMedia(): AudioAttributes.Builder = setUsage(C.USAGE_MEDIA)

/** The player handles audio focus for these attributes. */
fun ExoPlayer.applyAudioAttributes(attributes: AudioAttributes) = setAudioAttributes(attributes, true)

fun DefaultLoadControl.Builder.setBackBufferDuration(): DefaultLoadControl.Builder = setBackBuffer(
    DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS,
    DefaultLoadControl.DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME
)

fun ExoPlayer.Builder.setUseLazyPreparation(): ExoPlayer.Builder = setUseLazyPreparation(true)

fun MediaItem.LiveConfiguration.Builder.setMinPlaybackSpeed(): MediaItem.LiveConfiguration.Builder =
    setMinPlaybackSpeed(DefaultLivePlaybackSpeedControl.DEFAULT_FALLBACK_MIN_PLAYBACK_SPEED)

fun MediaItem.LiveConfiguration.Builder.setMaxPlaybackSpeed(): MediaItem.LiveConfiguration.Builder =
    setMaxPlaybackSpeed(DefaultLivePlaybackSpeedControl.DEFAULT_FALLBACK_MAX_PLAYBACK_SPEED)

fun DefaultExtractorsFactory.enableConstantBitrateSeeking(): DefaultExtractorsFactory = setConstantBitrateSeekingEnabled(true)

/** Live TS streams often start between key frames. */
fun DefaultExtractorsFactory.enableTsFlags(): DefaultExtractorsFactory =
    setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES)

fun ProgressiveMediaSource.Factory.setLoadErrorPolicy(policy: LoadErrorHandlingPolicy) = setLoadErrorHandlingPolicy(policy)

fun SsMediaSource.Factory.setLoadErrorPolicy(policy: LoadErrorHandlingPolicy) = setLoadErrorHandlingPolicy(policy)

/** Media3's SsMediaSource.Factory over [dataSourceFactory]; Smooth Streaming brings its own extractors. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SmoothStreamingSourceFactory(dataSourceFactory: DataSource.Factory, extractors: ExtractorsFactory): SsMediaSource.Factory =
    SsMediaSource.Factory(dataSourceFactory)

fun MediaSource.Factory.setDrmProvider(provider: (MediaItem) -> DrmSessionManager): MediaSource.Factory =
    setDrmSessionManagerProvider { provider(it) }

fun DefaultDrmSessionManager.Builder.setScheme(scheme: UUID): DefaultDrmSessionManager.Builder =
    setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)

fun BasePlayer.isLive(): Boolean = isCurrentMediaItemLive

fun BasePlayer.isSeekable(): Boolean = isCurrentMediaItemSeekable

/** The VLC player takes the user agent where it keeps the item's title. */
fun PlaybackController.load(url: String, userAgent: String, live: Boolean, startPositionMs: Long) =
    loadMedia(url, userAgent, live, startPositionMs)
