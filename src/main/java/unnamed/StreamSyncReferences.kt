package unnamed

// The playback-reference writer (CacheRepository) under the names StreamSyncManager calls.

/** The playlist's playback references, by channel id (WorkDatabaseOperation case 0, the given query). */
@Suppress("UNCHECKED_CAST")
suspend fun CacheRepository.getByPlaylistUrl(playlistUrl: String): List<ChannelRecord> =
    DatabaseRunner.perform(store, true, false, WorkDatabaseOperation(playlistUrl, 0)) as List<ChannelRecord>

suspend fun CacheRepository.upsert(record: ChannelRecord) = flushBatch(record)
