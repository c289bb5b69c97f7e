/*
 * Removes every EPG URL that belongs to one provider's extension from all stored playlists and
 * returns how many URLs were removed. Each matched URL is also removed from the syncer's throttle
 * before the playlist's remaining URLs are written back in a database block.
 */
package unnamed

import unnamed.PlaylistRepository2 as PlaylistRepository
import unnamed.StreamSyncManager as AccountSyncer

internal suspend fun collectEpgUrls(source: AccountSyncer, providerName: String): Int {
    val referencePrefix = "m3u-extension-epg://$providerName/"
    var stripped = 0
    val playlistRepository = source.source as PlaylistRepository
    val playlists = playlistRepository.fetchAll() as List<Playlist>
    for (playlist in playlists) {
        val epgUrls = (playlist.epgUrls as List<String>).filter { url ->
            url.startsWith(referencePrefix)
        }
        if (epgUrls.isEmpty()) {
            continue
        }
        epgUrls.forEach { url ->
            source.throttle.remove(url)
        }
        val liveCategories = epgUrls.toSet()
        val keepUrls = when {
            liveCategories.isEmpty() -> playlist.epgUrls.toList()
            else -> playlist.epgUrls.filter { url -> url !in liveCategories }
        }
        runDatabaseBlock(playlistRepository.database, false, true, PruneAction(keepUrls, playlist.url))
        stripped += epgUrls.size
    }
    return stripped
}
