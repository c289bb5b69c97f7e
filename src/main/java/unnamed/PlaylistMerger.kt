/*
 * Saves a playlist's entry and its EPG entries, then runs the follow-up sync steps. When flag is 1
 * it first records two url sets from the recording service. The playlist entry for excludedUrl is
 * built or updated, and each other url in playlistState gets an EPG entry. The entry is then
 * upserted and passed through the sync block, syncPlaylist and urlHandler, in that order.
 */
package unnamed

import unnamed.MergeSourceTypes as DataSourceType
import unnamed.Playlist as EpgInfo
import unnamed.PlaylistRepository2 as EpgInfoDao

class PlaylistMerger(private val flag: Int, private val timeoutRunner: TimeoutRunner, private val pageService: PageService, private val playlistState: PlaylistState, private val playlistUrl: String, private val excludedUrl: String, private val playlistName: String, private val urls: Array<String>) {
  suspend fun invokeSuspend() {
    val source = DataSourceType.PLAYLIST
    var set: Set<String> = dh2.c
    var previous: Set<String> = dh2.c
    // Both url sets are gathered only when flag is 1; otherwise they keep their dh2.c value for
    // the sync block at the end.
    if (flag == 1) {
      val recordings = (pageService.recordingService as RecordingService)
      set = p71.j1(recordings.findUrls(urls.copyOf()))
      // Urls of the favourite or hidden streams of the given playlists
      val args = urls.copyOf()
      val builder = StringBuilder()
      builder.append("SELECT url FROM streams WHERE relation_id IS NULL AND playlist_url IN (")
      wz7.b(args.size, builder)
      val query = builder.append(") AND (favourite = 1 OR hidden = 1)").toString()
      previous = p71.j1(dw4.J(recordings.database, true, false, UrlQueryBlock(query, args, 1)) as Iterable<String>)
    }
    if (!l44.w(playlistUrl, excludedUrl)) {
      val dao = (pageService.epgInfoDao as EpgInfoDao)
      dw4.I(UrlChangeBlock(dao, playlistUrl, excludedUrl, null, 1), dao.database)
    }
    val existing = (pageService.epgInfoDao as EpgInfoDao).findByUrl(excludedUrl)
    // An existing entry keeps its other fields and takes only the new name and the PLAYLIST type;
    // without one, a new entry is built.
    var playlist = if (existing != null) existing.copy(name = playlistName, type = source) else EpgInfo(playlistName, excludedUrl, source)
    val otherUrls = (playlistState.urls as Iterable<String>).filterNot { l44.w(it, excludedUrl) }
    // Every other url gets an EPG entry unless it already has one
    for (otherUrl in otherUrls) {
      if ((pageService.epgInfoDao as EpgInfoDao).findByUrl(otherUrl) == null) {
        (pageService.epgInfoDao as EpgInfoDao).upsert(EpgInfo(aw5.f(playlistName, " EPG"), otherUrl, yg2.c, yg2.c, DataSourceType.EPG, null, yg2.c, false))
      }
    }
    if (!(otherUrls.isEmpty())) {
      // epgUrls is rebuilt from otherUrls and the entry's current epgUrls; when otherUrls is empty
      // the list is left unchanged.
      playlist = playlist.copy(epgUrls = p71.l1(p71.p1(p71.Q0(otherUrls, playlist.epgUrls))))
    }
    PageService.applyFlag(pageService, excludedUrl, flag)
    (pageService.epgInfoDao as EpgInfoDao).upsert(playlist)
    // previous and set are captured before the upsert and go to the sync block, which runs under a
    // limit of 500.
    timeoutRunner.runWithTimeout(500, PlaylistSyncBlock(pageService, flag, previous, set, null))
    (pageService.recordingService as RecordingService).syncPlaylist(excludedUrl)
    pageService.urlHandler.handle(excludedUrl)
  }
}
