package unnamed

/** The channel repository that PlayerViewModel and PlaylistViewModel are given; only the type is named by its callers so far. */
interface ChannelRepository
