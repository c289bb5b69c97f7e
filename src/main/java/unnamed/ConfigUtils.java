package unnamed;

import android.content.res.Configuration;

/** Configuration checks PipController makes. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** Reading: a navigation bar is assumed unless the configuration reports no navigation at all. */
    public static boolean hasNavigationBar(Configuration configuration) {
        return configuration.navigation != Configuration.NAVIGATION_NONAV;
    }
}
