package unnamed

/**
 * The live stream that TimeshiftManager is buffering: the source address it reads
 * ([streamUrl], what a recording of the same channel records instead), the local rolling playlist
 * the player plays back from ([playlistUrl]), and the buffer length asked for in minutes.
 */
class ChannelInfo2(
    @JvmField val streamUrl: String,
    @JvmField val playlistUrl: String,
    @JvmField val durationMinutes: Int,
)
