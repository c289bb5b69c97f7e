package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a drawable for a thumbnail together with its metadata.
 */
public abstract class ThumbnailSource {
    public abstract Drawable getDrawable();

    public abstract ThumbnailMetadata getMetadata();
}
