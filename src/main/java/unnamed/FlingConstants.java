/*
 * Fling physics constants, computed once at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * ln(0.78)/ln(0.9) is about 2.358, so the value below is about 1.358.
     */
    public static final double decelerationRate = (Math.log(0.78d) / Math.log(0.9d));
    public static final double decelerationRateMinusOne = (decelerationRate - 1.0d);
}
