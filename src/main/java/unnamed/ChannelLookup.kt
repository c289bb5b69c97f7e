package unnamed

/**
 * Finds a stored channel by id, and readies its stream (PlayerManager.kt names it StreamRepository).
 * The streams DAO, RecordingService, implements it.
 */
interface ChannelLookup {
    suspend fun getChannel(id: Long): ChannelEntity?

    /**
     * Lets the channel's source prepare the stream (e.g. resolve a provider link) before it is
     * played. What the program runs here is not in the first commit; a stored stream plays from
     * its stored URL, so by default nothing is done.
     */
    suspend fun warmUp(channel: ChannelEntity) {}
}
