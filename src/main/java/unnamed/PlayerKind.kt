package unnamed

/** Which player the manager builds first; ExoPlayer by default, VLC only as a fallback. */
enum class PlayerKind {
    DEFAULT
}
