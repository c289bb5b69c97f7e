package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.ClippingConfiguration.Builder under the program's name. */
public final class HttpDataFactory {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
