/*
 * Exposes ColorUtil.DEFAULT_VALUE as the long constant DEFAULT.
 */
package unnamed;

public abstract class ColorDefaults {

    public static final long DEFAULT = ColorUtil.DEFAULT_VALUE;
}
