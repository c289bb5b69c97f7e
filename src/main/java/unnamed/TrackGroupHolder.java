package unnamed;

import androidx.media3.common.Tracks;

/** Media3's Tracks under the program's name; EMPTY is Tracks.EMPTY. */
public final class TrackGroupHolder {
    public static final TrackGroupHolder EMPTY = new TrackGroupHolder(Tracks.EMPTY);
    public final Tracks tracks;

    public TrackGroupHolder(Tracks tracks) {
        this.tracks = tracks;
    }
}
