/*
 * Computes a picture-in-picture ratio from a rectangle's width and height, clamped to both bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Rational;

/** The picture-in-picture aspect ratio of a source rectangle, kept within the platform's 1:2.39 to 2.39:1. */
public final class PipAspectRatio {
    private PipAspectRatio() {
    }

    public static Rational toClampedAspectRatio(Rect rect) {
        // An empty or negative-size rectangle falls back to 16:9.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return new Rational(16, 9);
        }
        Rational ratio = new Rational(rect.width(), rect.height());
        Rational max = new Rational(239, 100);
        Rational min = new Rational(100, 239);
        // Example: 1000x200 gives 5/1, above 239/100, so 2.39:1 is returned.
        if (ratio.compareTo(max) > 0) {
            return max;
        }
        return ratio.compareTo(min) < 0 ? min : ratio;
    }
}
