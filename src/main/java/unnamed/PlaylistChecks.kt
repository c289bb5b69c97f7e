package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Which playlists take part in the DVR syncs. UtilHelpers.isImportedSource and isInGroupB hold the
 * same two checks but stay out of the build (UtilHelpers also copies Compose animation's private
 * transition classes), so they are repeated here.
 */
object PlaylistChecks {
    /** Local: an M3U playlist imported, or read from a file or content address, or of no network kind. */
    @JvmStatic
    fun isLocal(playlist: Playlist): Boolean {
        val url = playlist.url
        return when (playlist.source) {
            DataSourceType.M3U -> url == "imported" || url.startsWith("file://") || url.startsWith("content://")
            DataSourceType.XTREAM, DataSourceType.EMBY, DataSourceType.JELLYFIN, DataSourceType.PROVIDER -> false
            else -> true
        }
    }

    /**
     * An Xtream playlist whose `type` is one of [Playlist.vodKeys]. UtilHelpers' group A and group B
     * read Playlist's two key arrays in the order Playlist declares them (seriesKeys, vodKeys).
     */
    @JvmStatic
    fun isDemo(playlist: Playlist): Boolean {
        if (playlist.source != DataSourceType.XTREAM) return false
        val type = playlist.url.toHttpUrlOrNull()?.queryParameter("type")
        return type in Playlist.vodKeys
    }
}

/** [PlaylistChecks.isLocal], as RemoteRecordingSync calls it. */
fun Playlist.isImportedSource(): Boolean = PlaylistChecks.isLocal(this)

/** [PlaylistChecks.isDemo], as RemoteRecordingSync calls it. */
fun Playlist.isInGroupB(): Boolean = PlaylistChecks.isDemo(this)
