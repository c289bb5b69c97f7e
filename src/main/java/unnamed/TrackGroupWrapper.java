package unnamed;

/**
 * SimpleBasePlayer's timeline of a playlist. Media3 1.4.1 builds that timeline itself from the
 * playlist (State.Builder.setPlaylist), so this keeps only the playlist it stands for.
 */
public final class TrackGroupWrapper extends TimelineSource {
    public final ContentSettings playlist;

    public TrackGroupWrapper(ContentSettings playlist) {
        super(null);
        this.playlist = playlist;
    }
}
