package unnamed

/** A channel of a playlist, played from its own URL. */
data class ChannelValue(override val channelId: Long) : ChannelSourceValue()
