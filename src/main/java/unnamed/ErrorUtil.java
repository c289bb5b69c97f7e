package unnamed;

/** kotlin's error(message) (inline-only in the standard library) under the name RedirectInterceptor calls. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
