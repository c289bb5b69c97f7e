package unnamed;

import timber.log.Timber;

/**
 * Thin class under this invented name for Timber.Forest: the release build removed the messages,
 * so only the arguments reach it (as in oi6). Members are added as callers need them.
 */
public final class AppLogger {
    private AppLogger() {
    }

    /** Timber.Forest.d with no message. */
    public static void log(Object[] args) {
        Timber.Forest.d((String) null, args);
    }
}
