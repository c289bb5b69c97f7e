package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The program's watch log (PlaybackLog), which PlayerManager writes. The first commit names no store
 * for it, so this is a reading: a SharedPreferences file "watch-log" that holds one
 * PlaybackPositionEntry row as JSON per key. Rows are keyed as the callers can key them: the
 * channel id, plus ":" and the episode id for an episode (markWatched gets only the channel value).
 */
class WatchLog(context: Context) : PlaybackLog {
    private val prefs = context.getSharedPreferences("watch-log", Context.MODE_PRIVATE)

    private fun keyOf(channelId: Long, episode: Episode?) =
        if (episode == null) channelId.toString() else "$channelId:${episode.id}"

    /** Rows are written at once in logProgress, so a session leaves nothing to flush. */
    override fun endSession() {}

    override suspend fun logProgress(channel: ChannelEntity, episode: Episode?, position: Long, duration: Long) =
        withContext(Dispatchers.IO) {
            val key = keyOf(channel.id.toLong(), episode)
            // A channel marked watched stays so while its position is still logged.
            val finished = read(key)?.finished ?: false
            write(PlaybackPositionEntry(
                key, episode != null, channel.playlistUrl, channel.key, channel.title, channel.cover,
                episode?.id, episode?.containerExtension, episode?.episodeNum, episode?.title, null,
                position, duration, System.currentTimeMillis(), finished
            ))
        }

    override suspend fun markWatched(channel: ChannelSourceValue) = withContext(Dispatchers.IO) {
        val entry = read(keyOf(channel.channelId, (channel as? EpisodeValue)?.episode)) ?: return@withContext
        write(PlaybackPositionEntry(
            entry.key, entry.series, entry.source, entry.relationId, entry.title, entry.cover, entry.episodeId,
            entry.episodeExt, entry.episodeNum, entry.episodeTitle, entry.season, entry.position, entry.duration,
            System.currentTimeMillis(), true
        ))
    }

    override suspend fun loggedPositionOf(channel: ChannelEntity, episode: Episode?): Long = withContext(Dispatchers.IO) {
        read(keyOf(channel.id.toLong(), episode))?.position ?: -1L
    }

    private fun read(key: String): PlaybackPositionEntry? {
        val o = JSONObject(prefs.getString(key, null) ?: return null)
        fun str(name: String) = if (o.isNull(name)) null else o.getString(name)
        return PlaybackPositionEntry(
            o.getString("key"), o.getBoolean("series"), o.getString("source"), str("relationId"),
            o.getString("title"), str("cover"), str("episodeId"), str("episodeExt"), str("episodeNum"),
            str("episodeTitle"), str("season"), o.getLong("position"), o.getLong("duration"),
            o.getLong("updatedAt"), o.getBoolean("finished")
        )
    }

    private fun write(e: PlaybackPositionEntry) {
        val o = JSONObject()
            .put("key", e.key).put("series", e.series).put("source", e.source).put("relationId", e.relationId)
            .put("title", e.title).put("cover", e.cover).put("episodeId", e.episodeId).put("episodeExt", e.episodeExt)
            .put("episodeNum", e.episodeNum).put("episodeTitle", e.episodeTitle).put("season", e.season)
            .put("position", e.position).put("duration", e.duration).put("updatedAt", e.updatedAt)
            .put("finished", e.finished)
        prefs.edit().putString(e.key, o.toString()).commit()
    }
}
