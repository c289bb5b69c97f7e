package unnamed

// The playback-reference writer (CacheRepository) under the names StreamSyncManager calls.

/** The playlist's playback references (those of its streams). */
suspend fun CacheRepository.getByPlaylistUrl(playlistUrl: String): List<ChannelRecord> =
    RoundingUtils.perform(store, true, false) { connection ->
        connection.prepare(
            "SELECT r.channel_id, r.account_id, r.provider_id, r.item_id, r.media_source_id, r.source_type " +
                "FROM channel_playback_references r JOIN streams s ON s.id = r.channel_id WHERE s.playlist_url = ?"
        ).use { statement ->
            statement.bindText(1, playlistUrl)
            val rows = ArrayList<ChannelRecord>()
            while (statement.step()) {
                rows.add(ChannelRecord(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2),
                    statement.getText(3), if (statement.isNull(4)) null else statement.getText(4), statement.getText(5)))
            }
            rows
        }
    }

suspend fun CacheRepository.upsert(record: ChannelRecord) = flushBatch(record)
