package unnamed;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that drops messages below minLevel. The levels follow Log's
 * priority numbers: 3 debug, 4 info, 5 warn, 6 error.
 */
public final class Logger2
{

    public static volatile Logger2 sInstance;
    public static final Object sLock = new Object();
    public final int minLevel;

    public Logger2(int minLevel)
    {
        this.minLevel = minLevel;
    }

    /**
     * Creates the shared logger on first call. The default minimum level of 3 lets every method
     * here log.
     */
    public static Logger2 getInstance()
    {
        // Every call takes the lock, so at most one instance is ever stored in sInstance.
        synchronized (sLock)
        {
            Logger2 instance = sInstance;
            if (instance == null)
            {
                instance = new Logger2(3);
                sInstance = instance;
            }
            return instance;
        }
    }

    // Prefixes the tag with "WM-" and keeps at most its first 20 characters.
    public static String tagWithPrefix(String tag)
    {
        int maxLength = Math.max(0, 20);
        int length = tag.length();
        // Capacity 23 is the 3-character prefix plus the 20-character cap. For example, a
        // 26-letter tag gives "WM-" plus its first 20 letters.
        StringBuilder sb = new StringBuilder(maxLength + 3);
        sb.append("WM-");
        if (length >= 20)
        {
            sb.append((CharSequence) tag, 0, 20);
        }
        else
        {
            sb.append((CharSequence) tag);
        }
        return sb.toString();
    }

    public final void error(String tag, String message)
    {
        // Error is the highest level here, so it logs for any minLevel up to 6.
        if (this.minLevel <= 6)
        {
            Log.e(tag, message);
        }
    }

    public final void info(String tag, String message)
    {
        if (this.minLevel <= 4)
        {
            Log.i(tag, message);
        }
    }

    public final void errorWithThrowable(String tag, String message, Throwable throwable)
    {
        if (this.minLevel <= 6)
        {
            Log.e(tag, message, throwable);
        }
    }

    public final void debug(String tag, String message)
    {
        if (this.minLevel <= 3)
        {
            Log.d(tag, message);
        }
    }

    public final void warning(String tag, String message)
    {
        if (this.minLevel <= 5)
        {
            Log.w(tag, message);
        }
    }

    /**
     * The release build's shared throw helper: fails with IllegalArgumentException carrying
     * message (e.g. LifecycleEventForwarder's "ON_ANY must not been send by anybody").
     */
    public static void warn(String message)
    {
        throw new IllegalArgumentException(message);
    }

    /** The release build's shared helper for a when without a matching branch. */
    public static void reportUnknown()
    {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's require(false) { message }: throws IllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The release build's shared throw helper (CompatUtils' checks): throws IllegalArgumentException(message). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(false) { message } (WorkManager's beginUniqueWork check): throws IllegalArgumentException(message). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
