package unnamed;

import androidx.media3.common.util.Util;

/**
 * media3's Util. DEFAULT and LABEL are the Util statics that R8 left behind as bare reads (they
 * only make Util initialise) where an inlined Util call stood; other members go here as their
 * callers need them.
 */
public final class MathUtil {
    public static final String DEFAULT = Util.DEVICE_DEBUG_INFO;
    public static final String LABEL = Util.DEVICE_DEBUG_INFO;

    private MathUtil() {
    }
}
