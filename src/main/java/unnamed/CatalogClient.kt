package unnamed

/**
 * Finds the channel of a playlist that carries an item id (an EPG/provider id shared by the
 * devices of one account). The channel store implements it; the schedule sync calls findItem,
 * the remote-recording sync findChannel.
 */
interface CatalogClient {
    suspend fun findChannel(playlistUrl: String, itemId: String): ResolvedChannel?

    suspend fun findItem(playlistUrl: String, itemId: String): ResolvedChannel? = findChannel(playlistUrl, itemId)
}
