package unnamed;

import androidx.media3.common.MediaItem;

/** A media item's clipping (Media3's MediaItem.ClippingConfiguration), built by the given builder. */
public final class MediaSourceFactory {
    public final MediaItem.ClippingConfiguration configuration;

    public MediaSourceFactory(HttpDataFactory builder) {
        this.configuration = builder.builder.build();
    }
}
