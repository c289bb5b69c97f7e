package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** Media3's ExoPlayer as the program's code uses it; clearMedia is Player.clearMediaItems. */
public interface PlayerReleaser extends ExoPlayer {
    default void clearMedia() {
        clearMediaItems();
    }
}
