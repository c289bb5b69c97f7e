package unnamed

// StateTransformFlow (modes 5 and 6) and PlayerMappedFlow call these; the first commit holds no body
// for either.

/** A reading: a playlist held locally (imported, or read from a file or content address) cannot be changed from its source. */
fun isReadOnly(playlist: Playlist): Boolean = PlaylistChecks.isLocal(playlist)

/** A reading: the built-in (demo) Xtream playlist, which DvrSyncHelper also leaves out alongside local ones. */
fun isBuiltIn(playlist: Playlist): Boolean = PlaylistChecks.isDemo(playlist)
