/*
 * Five reasons a playback session can end; their ordinals follow declaration order.
 */
package unnamed;

public enum PlaybackEndReason {
    STOPPED,
    ENDED,
    CHANNEL_CHANGED,
    PLAYBACK_FAILED,
    RECOVERY;

}
