package unnamed

/** A scheduled recording whose time has come. */
class DueRecording(
    val id: String,
    val channelId: Long,
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val streamUrl: String
)
