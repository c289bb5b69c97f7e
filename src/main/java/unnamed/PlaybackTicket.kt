package unnamed

/** The request id that PlayerManager publishes on its requestFlow with each new start or stop. */
data class PlaybackTicket(val id: Long, val kind: Int)
