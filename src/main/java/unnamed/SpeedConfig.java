/*
 * Holds one Media3 PlaybackParameters, either given directly, the library default, or built from a
 * speed alone.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

/** Media3's PlaybackParameters under the program's name. */
public final class SpeedConfig {
    public static final SpeedConfig DEFAULT = new SpeedConfig(PlaybackParameters.DEFAULT);
    public final PlaybackParameters parameters;

    public SpeedConfig(PlaybackParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Only the speed is chosen here, so the pitch keeps Media3's default of 1.
     */
    public SpeedConfig(float speed) {
        this(new PlaybackParameters(speed));
    }
}
