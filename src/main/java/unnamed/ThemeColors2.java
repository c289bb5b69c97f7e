/*
 * Five colors copied from fu5 when the class initializes, exposed through getters. Later changes
 * to fu5 are not seen.
 */
package unnamed;

public abstract class ThemeColors2 {
    public static final long backgroundColor = fu5.d;
    public static final long onSurfaceColor = fu5.c;
    public static final long primaryColor = fu5.g;
    public static final long secondaryColor = fu5.h;
    public static final long surfaceColor = fu5.f;

    public static long getSurfaceColor() {
        return surfaceColor;
    }

    public static long getBackgroundColor() {
        return backgroundColor;
    }

    public static long getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getSecondaryColor() {
        return secondaryColor;
    }
}
