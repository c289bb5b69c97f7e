package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

/**
 * Thin class under this invented name for the exception factories the merged lambdas call; each
 * hands on to the library. Members are added as callers need them.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** kotlinx.coroutines' CancellationException(message, cause). */
    public static CancellationException create(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
