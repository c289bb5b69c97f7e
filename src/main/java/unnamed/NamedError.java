/*
 * Error type whose constructor simply forwards its message to BaseError.
 */
package unnamed;

public final class NamedError extends BaseError {
    public NamedError(String message) {
        super(message);
    }
}
