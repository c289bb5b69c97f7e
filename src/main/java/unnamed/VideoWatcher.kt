package unnamed

/**
 * What StreamRepository hands a stored stream to when it is marked seen or cleaned up
 * (ServiceProvider slot 56 passes its `BackupHelper` here). Its implementation is not in the
 * first commit; only the members StreamRepository calls.
 */
interface VideoWatcher {
    suspend fun recordSeen(stream: ChannelEntity, seen: Boolean)

    suspend fun cleanup(stream: ChannelEntity)
}
