/*
 * A cancellation with a fixed message that carries the IsolatedRunner it concerns in a public
 * field.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledRunnerException extends CancellationException {
    public final IsolatedRunner runner;

    public CancelledRunnerException(IsolatedRunner runner) {
        super("Cancelled isolated runner");
        this.runner = runner;
    }
}
