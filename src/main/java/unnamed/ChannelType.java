package unnamed;

/**
 * The kind of a playlist's content. PlaylistComponentsKt.categoryLabel reads the ordinals in this
 * order: LIVE "Live TV", MOVIES "Movies", SERIES "Series".
 */
public enum ChannelType {
    LIVE,
    MOVIES,
    SERIES
}
