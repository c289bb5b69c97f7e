package unnamed

import android.net.Uri

/** A series channel's URL is the Xtream `get_series_info` call; [parse] gives its series id, null for other URLs. */
object SeriesLinks {
    fun parse(url: String): String? {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        if (uri.getQueryParameter("action") != "get_series_info") return null
        return uri.getQueryParameter("series_id")
    }
}
