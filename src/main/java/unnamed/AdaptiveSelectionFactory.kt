package unnamed

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection

/** Media3's AdaptiveTrackSelection.Factory with the two quality-switch durations set and the library's other defaults. */
class AdaptiveSelectionFactory(minDurationForQualityIncreaseMs: Int, maxDurationForQualityDecreaseMs: Int) :
    AdaptiveTrackSelection.Factory(
        minDurationForQualityIncreaseMs,
        maxDurationForQualityDecreaseMs,
        AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
        AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION
    )
