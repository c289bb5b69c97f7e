package unnamed

/**
 * The channels before and after one channel in its playlist and group (ChannelQueryFunction kind 0,
 * the streams DAO's adjacent-channels query): their ids, null where there is none.
 */
data class AdjacentChannels(@JvmField val prevId: Int?, @JvmField val nextId: Int?)
