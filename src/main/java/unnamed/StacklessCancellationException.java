/*
 * Cancellation exception whose stack trace is replaced by the shared empty trace whenever it is
 * filled in, so no stack is captured when one is created.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException
{
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(StackTraces.EMPTY);
        return this;
    }
    
    public StacklessCancellationException(final String message) {
        super(message);
    }
}
