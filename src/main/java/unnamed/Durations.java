package unnamed;

import java.util.concurrent.TimeUnit;

/** An R8-merged class; here okhttp's duration check (okhttp3.internal.Util.checkDuration). */
public final class Durations {
    private Durations() {
    }

    /** The duration in milliseconds; okhttp refuses a negative or too large one. */
    public static int checkDuration(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
