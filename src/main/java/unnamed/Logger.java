package unnamed;

/** Timber's log calls under the name RedirectInterceptor uses (Timber.Forest). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        timber.log.Timber.Forest.w(message, new Object[0]);
    }
}
