package unnamed;

import androidx.media3.common.Player;

/** Media3's Player under the name the program's code uses. */
public interface PlaybackPlayer extends Player {
}
