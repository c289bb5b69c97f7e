package unnamed

/**
 * Which playlists take part in the DVR syncs: neither local ones (imported, or read from a file or
 * content address) nor the demo ones (group B). UtilHelpers.isImportedSource answers the opposite
 * question (true for a playlist on a network source), hence the negation.
 */
object PlaylistChecks {
    @JvmStatic
    fun isLocal(playlist: Playlist): Boolean = !UtilHelpers.isImportedSource(playlist)

    @JvmStatic
    fun isDemo(playlist: Playlist): Boolean = UtilHelpers.isInGroupB(playlist)
}

/** [PlaylistChecks.isLocal], as RemoteRecordingSync calls it. */
fun Playlist.isImportedSource(): Boolean = PlaylistChecks.isLocal(this)

/** [PlaylistChecks.isDemo], as RemoteRecordingSync calls it. */
fun Playlist.isInGroupB(): Boolean = PlaylistChecks.isDemo(this)
