package unnamed

/**
 * Splits a stream address into (scheme, authority, path with query). A "|Name=value&..." header
 * suffix, as the stream keys carry it (HlsPlaylistLoader), is dropped first.
 * "http://h:8080/live/1.mp4?token=x|User-Agent=y" gives ("http", "h:8080", "/live/1.mp4?token=x").
 */
object StreamUrl {
    fun parse(raw: String): Triple<String, String, String> {
        val url = raw.substringBefore('|')
        val scheme = url.substringBefore("://", "")
        val rest = url.substringAfter("://")
        val slash = rest.indexOf('/')
        return if (slash < 0) Triple(scheme, rest, "") else Triple(scheme, rest.substring(0, slash), rest.substring(slash))
    }
}
