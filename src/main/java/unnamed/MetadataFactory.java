package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.LiveConfiguration.Builder under the program's name. */
public final class MetadataFactory {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
