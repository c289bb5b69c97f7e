package unnamed;

/**
 * Failure of an extension provider call: a reply over a host limit, a malformed page, or a lost
 * service connection. Kotlin callers pass a message only; the connection-lost path also passes a
 * (null) cause.
 */
public final class ProviderException extends Exception {
    public ProviderException(String message) {
        super(message);
    }

    public ProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
