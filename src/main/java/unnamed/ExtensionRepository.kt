package unnamed

import android.content.ComponentName
import org.json.JSONObject

/**
 * The playlists that extensions contribute. [update] asks the extension that owns the provider
 * account of a plugin playlist for the playlist's snapshot (hook [SNAPSHOT_HOOK]) and stores it
 * through StreamSyncManager, after StreamSyncManager.validate accepted it.
 */
class ExtensionRepository(
    private val runtime: ExtensionRuntime,
    private val importer: StreamSyncManager,
    private val accounts: CacheRepository,
) {
    suspend fun update(url: String) {
        val account = accountOf(url) ?: throw ExtensionException("No provider account feeds $url", null)
        val component = ComponentName(
            account.ownerPackageName ?: throw ExtensionException("No extension owns $url", null),
            account.ownerServiceName ?: throw ExtensionException("No extension owns $url", null),
        )
        val reply = runtime.connect(component) { session ->
            if (SNAPSHOT_HOOK !in session.hooks) {
                throw ExtensionException("${ExtensionErrorCodes.HOOK_NOT_DECLARED}: $SNAPSHOT_HOOK", null)
            }
            val payload = JSONObject().put("playlistUrl", url).put("accountId", account.accountId)
                .put("providerId", account.providerId).toString()
            ExtensionIpc.request(session.tracker, ExtensionRuntime.MAX_REPLY_BYTES) { requestId, callback ->
                session.service.invoke(requestId, SNAPSHOT_HOOK, payload, ExtensionRuntime.INVOKE_TIMEOUT_MS, null, null, callback)
            }
        }
        val body = JSONObject(reply)
        if (body.optString("status") != "success") {
            throw ExtensionException("Extension did not supply a snapshot: ${body.optString("status")}", null)
        }
        val snapshot = parseSnapshot(body.getJSONObject("snapshot"))
        StreamSyncManager.validate(account, snapshot)
        importer.syncPlaylist(account, snapshot)
    }

    /** The provider account whose playlist is [url] (DatabaseAction case 27, the given query), null when none. */
    private suspend fun accountOf(url: String): PlaylistRequest? = accounts.clearEntry(url) as PlaylistRequest?

    private fun parseSnapshot(json: JSONObject): ContributedPlaylistSnapshot {
        val header = json.getJSONObject("header")
        val items = json.getJSONArray("items")
        return ContributedPlaylistSnapshot(
            SnapshotHeader(header.getString("signature"), header.getString("version")),
            List(items.length()) { i ->
                val item = items.getJSONObject(i)
                val endpoint = item.getJSONObject("endpoint")
                ContributedChannel(
                    item.getString("key"), item.getString("title"), item.getString("category"),
                    if (item.isNull("posterUrl")) null else item.getString("posterUrl"),
                    Endpoint(
                        ExtensionId(endpoint.getString("providerId")), endpoint.getString("name"),
                        if (endpoint.isNull("externalId")) null else endpoint.getString("externalId"),
                        endpoint.getString("group"),
                    ),
                )
            },
        )
    }

    companion object {
        /**
         * The hook that gives a contributed playlist's snapshot. A reading: the first commit names no
         * hook for it, nor the snapshot's JSON shape that [parseSnapshot] reads.
         */
        const val SNAPSHOT_HOOK = "playlist.snapshot"
    }
}
