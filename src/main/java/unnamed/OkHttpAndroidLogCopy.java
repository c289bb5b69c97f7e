package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Copy of okhttp's AndroidLogHandler level mapping (okhttp3.internal.platform.android: the
 * androidLevel of a java.util.logging record), merged into SettingsComposables. No program file
 * calls it; okhttp builds its own. It stays out of the build.
 */
public final class OkHttpAndroidLogCopy {
    private OkHttpAndroidLogCopy() {
    }

    // Levels above INFO map to 5, INFO maps to 4, anything lower maps to 3.
    public static final int toLogPriority(LogRecord logRecord) {
        // Compares the numeric level: with INFO at 800, WARNING (900) and SEVERE (1000) give 5,
        // while CONFIG (700) and FINE (500) give 3. A custom level of 850 also gives 5.
        if (logRecord.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        return logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }
}
