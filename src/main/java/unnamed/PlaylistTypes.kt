package unnamed

import android.net.Uri

/** Xtream playlists carry their kind in the URL's `type` parameter: live, vod or series. */
object PlaylistTypes {
    private fun typeOf(playlist: Playlist): String? =
        if (playlist.source == DataSourceType.XTREAM) runCatching { Uri.parse(playlist.url).getQueryParameter("type") }.getOrNull() else null

    fun isSeries(playlist: Playlist): Boolean = typeOf(playlist) == "series"

    fun isVod(playlist: Playlist): Boolean = typeOf(playlist) == "vod"
}
