/*
 * Mutable holder for placeholder settings: an enabled flag, background, size, pivot, scale, shape
 * and transform, with no behavior of its own.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class PlaceholderState {
    public boolean enabled;
    public ColorDrawable background;
    public int width;
    public int height;
    public float pivotX;
    public float pivotY;
    public float scale;
    public Padding shape;
    public MapFunction transform;
}
