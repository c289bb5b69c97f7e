package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Thin class under the name SwitchLambda kind 24 uses; each member hands on to kotlinx.coroutines.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** CoroutineScopeKt.cancel(scope, cause): ends the producer (the NSD channel) with cause. */
    public static void resumeWithError(hl6 channel, CancellationException cause) {
        CoroutineScopeKt.cancel(channel, cause);
    }
}
