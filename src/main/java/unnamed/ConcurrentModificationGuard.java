package unnamed;

/**
 * The shared throw helpers of Kotlin's require/check failures (one member per outlined call site
 * name). Each throws; none returns normally.
 */
public final class ConcurrentModificationGuard {
    private ConcurrentModificationGuard() {
    }

    // require(...) { message }
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    // require(...) { message }
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // require(...) { message }
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    // require(...) { message }, e.g. coil's "durationMillis must be > 0."
    public static void failWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    // requireNotNull(...): "Required value was null."
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    // check(...) { message }
    public static void reject(String message) {
        throw new IllegalStateException(message);
    }

    // check(...) { message }
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // check(...) { message } / error(message), e.g. "This coroutine had already completed"
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // throw IllegalStateException() with no message, e.g. when every track is excluded
    public static void verify() {
        throw new IllegalStateException();
    }

    // A `when` over a Boolean? that matched none of TRUE, FALSE and null.
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
