package unnamed

/** What the player keeps per stream URL: the saved position, the probed MIME type and an extra value. */
data class ChannelPreference(
    val position: Long? = null,
    val mimeType: String? = null,
    val extra: String? = null
)
