package unnamed;

/**
 * The Xtream server refused the account: HTTP 401/403, an empty answer, auth not "1"/"true", or
 * an account status other than Active. The subscription worker reports it as "auth".
 */
public final class XtreamAuthException extends Exception {
    public XtreamAuthException(String message) {
        super(message);
    }

    /** The Kotlin default-argument form (mask 0 or any): the plain wrong-credentials message. */
    public XtreamAuthException(int defaultsMask) {
        this("Wrong username or password");
    }
}
