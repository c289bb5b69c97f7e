package unnamed;

import androidx.media3.common.MediaMetadata;

/** Media3's MediaMetadata under the program's name; EMPTY is MediaMetadata.EMPTY. */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(MediaMetadata.EMPTY);
    public final MediaMetadata metadata;

    public ItemMetadata(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
