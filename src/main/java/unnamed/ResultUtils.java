package unnamed;

import kotlin.Result;

/**
 * kotlin.Result's exceptionOrNull on a boxed result value: the failure's exception, or null for a
 * success.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
