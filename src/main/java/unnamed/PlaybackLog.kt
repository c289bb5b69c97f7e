package unnamed

/** The watch log the player writes (the first commit's Logger3 in PlayerManager.kt). */
interface PlaybackLog {
    fun endSession()

    suspend fun logProgress(channel: ChannelEntity, episode: Episode?, position: Long, duration: Long)

    suspend fun markWatched(channel: ChannelSourceValue)

    /** The logged position of the channel or episode, -1 when none. */
    suspend fun loggedPositionOf(channel: ChannelEntity, episode: Episode?): Long
}
