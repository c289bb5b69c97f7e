package unnamed

/** Why the player let go of a channel's provider playback session (PlayerManager closes it with this reason). */
enum class StopReason {
    CHANNEL_CHANGED,
    STOPPED
}
