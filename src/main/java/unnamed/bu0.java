package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * The crash handler that CheeseUtils.installCrashHandler puts in front of the default one: it
 * writes the crash file, then hands the exception on to the handler it wraps.
 */
public final class bu0 implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final Context context;

    public bu0(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        CheeseUtils.reportCrash(context, "Uncaught exception in thread " + thread.getName(), error, Collections.emptyList());
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
