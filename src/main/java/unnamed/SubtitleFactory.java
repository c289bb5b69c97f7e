package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.RequestMetadata under the program's name; DEFAULT is EMPTY. */
public final class SubtitleFactory {
    public static final SubtitleFactory DEFAULT = new SubtitleFactory(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata metadata;

    public SubtitleFactory(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
