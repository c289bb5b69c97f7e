/*
 * Checked exception that is created either bare or wrapping a cause.
 */
package unnamed;

public final class LoadException extends Exception {
    public LoadException() {
    }

    public LoadException(Throwable th) {
        super(th);
    }
}
