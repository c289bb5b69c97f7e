package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * An Xtream Codes account: the server address and the credentials that its player API and its
 * playlist URL (`<server>/get.php?username=..&password=..&type=..`) carry.
 */
data class XtreamAccount(
    @JvmField val serverUrl: String,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val type: String?,
)

/**
 * Reads the account out of an Xtream playlist URL; null when the URL has no username or password
 * query parameter.
 */
fun parseXtreamAccount(url: String): XtreamAccount? {
    val httpUrl = url.trim().toHttpUrlOrNull() ?: return null
    val username = httpUrl.queryParameter("username") ?: return null
    val password = httpUrl.queryParameter("password") ?: return null
    val serverUrl = httpUrl.scheme + "://" + httpUrl.host + ":" + httpUrl.port
    return XtreamAccount(serverUrl, username, password, httpUrl.queryParameter("type"))
}

/**
 * The guide addresses of a playlist (the first commit's body: UtilHelpers.getPlaylistItems): an
 * Xtream playlist whose server id, its URL's type, is "live" has its server's xmltv.php; any other
 * Xtream playlist has none; any other playlist has its epgUrls.
 */
val Playlist.epgItems: List<String>
    get() {
        if (source != DataSourceType.XTREAM) return epgUrls.map { it as String }
        val account = parseXtreamAccount(url)
        if (account?.type != "live") return emptyList()
        return listOf(RecordReceiverTools.buildXmltvUrl(account.serverUrl, account.username, account.password))
    }
