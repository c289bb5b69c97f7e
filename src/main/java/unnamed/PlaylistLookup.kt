package unnamed

/** Finds a stored playlist by its URL (PlayerManager.kt names it Repository / RepositoryImpl). */
interface PlaylistLookup {
    suspend fun getPlaylist(url: String): Playlist?
}
