/*
 * Final error type whose only constructor passes the message on to BaseError.
 */
package unnamed;

public final class StreamException extends BaseError {
    public StreamException(String message) {
        super(message);
    }
}
