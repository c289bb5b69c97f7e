package unnamed

/** A listener's hold on a shared HlsPlaylistLoader session; handed back to release(). */
class CacheHandle(val session: SessionEntry, val listener: StreamListener) {
    /** The same session, under the name TimeshiftManager reads it by. */
    val entry: SessionEntry get() = session
}
