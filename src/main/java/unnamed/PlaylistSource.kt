package unnamed

/**
 * The stored playlists. [PlaylistRepository2] is the database's implementation.
 */
interface PlaylistSource {
    suspend fun fetchAll(): List<Playlist>
}
