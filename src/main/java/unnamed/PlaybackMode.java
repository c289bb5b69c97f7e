package unnamed;

import androidx.media3.common.VideoSize;

/** Media3's VideoSize as the player state's video size; DEFAULT is VideoSize.UNKNOWN. */
public final class PlaybackMode {
    public static final PlaybackMode DEFAULT = new PlaybackMode(VideoSize.UNKNOWN);
    public final VideoSize videoSize;

    public PlaybackMode(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
