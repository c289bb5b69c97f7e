/*
 * Abstract type exposing a Drawable together with a coil ImageRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil.request.ImageRequest;

public abstract class ThumbnailSource {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getMetadata();
}
