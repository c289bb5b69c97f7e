package unnamed

/** A playback opened at a provider: the URL to play and the provider session to close afterwards. */
class OpenedPlayback(val url: String?, val session: ProviderPlaybackSession?)
