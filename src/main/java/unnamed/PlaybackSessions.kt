package unnamed

/**
 * Provider playback sessions of channels (PlayerManager.kt names it FileRepository /
 * FileRepositoryImpl): null from [openSession] means the channel plays from its own URL.
 */
interface PlaybackSessions {
    suspend fun openSession(channelId: Int): OpenedPlayback?

    suspend fun closeSession(session: ProviderPlaybackSession, reason: StopReason)
}
