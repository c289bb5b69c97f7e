/*
 * Builds a Tracker from a config, a Looper, a listener and options.
 */
package unnamed;

import android.os.Looper;

public interface TrackerFactory {
    Tracker createTracker(TrackerConfig config, Looper looper,
                         TrackerListener listener, TrackerOptions options);
}
