package unnamed

/** What the player is asked to play: a channel ([ChannelValue]) or an episode of a series channel ([EpisodeValue]). */
sealed class ChannelSourceValue {
    abstract val channelId: Long
}
