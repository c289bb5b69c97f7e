package unnamed

/**
 * Only in panel mode 0, derives an offset from seekTo minus 40 floored at 0, caps it, and moves
 * rotation by the difference.
 */
suspend fun ScrollOffset(progress: v32, rotation: nc7, playlistResponse: y95, seekTo: Float) {
    val duration = if ((playlistResponse.value as PanelState).mode == 0) {
        progress.S0(h82(seekTo - 40.0f).coerceAtLeast(h82(0.0f)).c)
    } else {
        0
    }
    val clampedDuration = duration.coerceAtMost(rotation.e.h())
    oa4.Y(rotation, clampedDuration - rotation.a.h())
}
