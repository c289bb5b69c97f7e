/*
 * Rebuilds the extension-supplied EPG programmes for one playlist and returns how many it
 * inserted. Channel results are grouped by extension id, and each group gets its own synthetic EPG
 * URL. Old programmes under every such URL are cleared. The programmes that pass a filter built
 * from the playlist's epg ids are then inserted. Finally the playlist's EPG URL list is rewritten.
 */
package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class EpgUrlBuilder(
  private val repository: StreamSyncManager,
  private val playlistUrl: String,
  private val channels: ArrayList<Any?>
) {
  suspend fun build(): Int {
    // A missing playlist returns 0 before the empty-channel check, so nothing is cleared or
    // rewritten in that case.
    val playlist = (repository.source as PlaylistRepository2).fetchByKey(playlistUrl) as Playlist? ?: return 0
    if (channels.isEmpty()) return 0

    // The LinkedHashSet drops null ids and duplicates while keeping first-seen order.
    val epgIds = (repository.store as RecordingService).getEntries(playlistUrl)
      .mapNotNullTo(LinkedHashSet()) { it.epgId }
    val encodedPlaylistUrl =
      URLEncoder.encode(playlistUrl, StandardCharsets.UTF_8.name())
    val programmesByExtension = channels
      .groupBy { ExtensionId((it as ExtensionEpgResult).groupKey) }
      .mapValues { (_, v) -> v.flatMap { (it as ExtensionEpgResult).url } }
    val epgUrls = programmesByExtension.keys.associateWith { key ->
      "m3u-extension-epg://${key.id}/$encodedPlaylistUrl"
    }
    // Every group's URL is cleared before any insert, including groups that end up with no
    // accepted programmes.
    for (epgUrl in epgUrls.values) {
      (repository.throttle as ProgrammeDaoImpl).clearByEpgUrl(epgUrl)
    }

    var count = 0
    val usedEpgUrls = LinkedHashSet<String>()
    for ((key, programmes) in programmesByExtension) {
      val epgUrl = epgUrls.getValue(key)
      val iterator = KeyedIterator(
        SequenceFilters.filtered(programmes.asSequence(), EpgIdPredicate(epgIds, 4)).iterator(),
        SelectorLambda(10)
      )
      val accepted = ArrayList<Any?>()
      while (iterator.hasNext()) {
        accepted.add(iterator.next())
      }
      // A URL is only kept when its group inserted at least one programme, so emptied extensions
      // drop out of the playlist.
      if (accepted.isNotEmpty()) {
        usedEpgUrls.add(epgUrl)
      }
      for (item in accepted) {
        val programme = item as ExtensionProgramme
        val dao = repository.throttle as ProgrammeDaoImpl
        val entity = Programme(
          programme.channelId,
          epgUrl,
          programme.start,
          programme.end,
          programme.title,
          programme.description ?: "",
          null,
          programme.categories
        )
        DatabaseCalls.perform(dao.database, false, true, DaoCallLambda(7, dao, entity))
      }
      count += accepted.size
    }

    // Playlist EPG urls not produced by an extension are kept as they are.
    val otherEpgUrls = playlist.epgUrls.filter { (it as String) !in epgUrls.values }
    // The new list puts the extension URLs that were used first, followed by the retained playlist
    // URLs.
    DatabaseCalls.perform(
      (repository.source as PlaylistRepository2).database,
      false,
      true,
      EpgUrlsUpdateLambda(usedEpgUrls + otherEpgUrls, playlistUrl)
    )
    return count
  }
}
