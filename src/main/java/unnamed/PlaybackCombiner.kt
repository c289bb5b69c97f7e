package unnamed

import kotlinx.coroutines.flow.emptyFlow

/**
 * PlayerViewModel's combiner of the current playlist and channel (DispatchLambda's case 8, which
 * stays out with its material3 case): the ids of the channels before and after the current one in
 * its playlist and group, as a flow that follows the "streams" table; an empty flow while either
 * is null.
 */
class PlaybackCombiner(val viewModel: PlayerViewModel, val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(playlist: Any?, channel: Any?): Any? {
        if (playlist == null || channel == null) return emptyFlow<Any?>()
        val current = channel as ChannelEntity
        val dao = viewModel.repository.database as RecordingService
        val playlistUrl = (playlist as Playlist).url
        val group = current.category
        // ChannelQueryFunction kind 0's given query and row handling, run here while that merged
        // class stays out of the build (its other kinds copy Compose internals).
        return ef0.o(dao.database, false, arrayOf("streams")) { connection ->
            val statement = connection.prepare(ADJACENT_SQL)
            try {
                statement.bindLong(1, current.id.toLong())
                for (i in 2..7 step 2) {
                    statement.bindText(i, playlistUrl)
                    statement.bindText(i + 1, group)
                }
                check(statement.step()) { "The query result was empty, but expected a single row to return a NON-NULL object of type 'com.m3u.`data`.database.model.AdjacentChannels'." }
                // As the SQL defines them, next_id is the nearest smaller title and prev_id the nearest larger one.
                val nextId = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                val prevId = if (statement.isNull(1)) null else statement.getLong(1).toInt()
                AdjacentChannels(prevId, nextId)
            } finally {
                statement.close()
            }
        }
    }

    private companion object {
        const val ADJACENT_SQL = "\n            WITH TargetChannel AS (\n                SELECT *\n                FROM streams\n                WHERE id = ?\n                AND playlist_url = ?\n                AND `group` = ?\n            )\n            SELECT\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title < (SELECT title FROM TargetChannel)\n                   ORDER BY title DESC LIMIT 1) AS next_id,\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title > (SELECT title FROM TargetChannel)\n                   ORDER BY title ASC LIMIT 1) AS prev_id\n        "
    }
}
