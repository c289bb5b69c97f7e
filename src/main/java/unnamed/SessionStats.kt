package unnamed

/** A consistent copy of a HlsPlaylistLoader session's counters, taken under its lock. */
class SessionStats(val bytesDownloaded: Long, val retries: Int, val errorText: String?, val statusCode: Int)
