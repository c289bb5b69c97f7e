package unnamed;

/**
 * The program's own base error: an exception that carries a message (NamedError,
 * StreamException).
 */
public class BaseError extends Exception {
    public BaseError(String message) {
        super(message);
    }
}
