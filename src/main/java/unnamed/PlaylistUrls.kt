package unnamed

/** The key under which a playlist's refresh work is queued (PlayerManager waits for it before playing); null for a blank URL. */
object PlaylistUrls {
    fun refreshKeyOf(playlistUrl: String): String? = playlistUrl.takeIf { it.isNotBlank() }?.let { "refresh:$it" }
}
