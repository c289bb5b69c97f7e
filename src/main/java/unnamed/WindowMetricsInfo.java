package unnamed;

import android.graphics.Rect;

/** androidx.window's WindowMetrics as the merged calculator returns it: window bounds and density. */
public final class WindowMetricsInfo {
    public final BoundsWrapper bounds;
    public final float density;

    public WindowMetricsInfo(BoundsWrapper bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsInfo(Rect bounds, float density) {
        this(new BoundsWrapper(bounds), density);
    }

    public Rect getBounds() {
        return bounds.toRect();
    }
}
