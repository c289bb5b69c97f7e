/*
 * Wraps a Media3 live configuration, given either directly or built from a MetadataFactory's
 * builder; DEFAULT holds the unset configuration.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** A media item's live settings (Media3's MediaItem.LiveConfiguration); DEFAULT is UNSET. */
public final class LiveSettings {
    public static final LiveSettings DEFAULT = new LiveSettings(MediaItem.LiveConfiguration.UNSET);
    public final MediaItem.LiveConfiguration configuration;

    public LiveSettings(MediaItem.LiveConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Calls build() on the factory's builder field here, once, and hands the result to the main
     * constructor.
     */
    public LiveSettings(MetadataFactory builder) {
        this(builder.builder.build());
    }
}
