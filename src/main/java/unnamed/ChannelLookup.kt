package unnamed

/** Finds a stored channel by id, and readies its stream (PlayerManager.kt names it StreamRepository). */
interface ChannelLookup {
    suspend fun getChannel(id: Long): ChannelEntity?

    /** Lets the channel's source prepare the stream (e.g. resolve a provider link) before it is played. */
    suspend fun warmUp(channel: ChannelEntity)
}
