package unnamed

/** The playback error that the player screen shows (PlayerManager's errorFlow): text, cause and Media3 error code. */
class EpgModel(val message: String, val cause: Throwable, val errorCode: Int)
