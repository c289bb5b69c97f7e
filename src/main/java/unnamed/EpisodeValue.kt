package unnamed

/** An episode of the series that the channel [channelId] stands for. */
data class EpisodeValue(override val channelId: Long, val episode: Episode) : ChannelSourceValue()
