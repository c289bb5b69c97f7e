/*
 * A CancellationException that carries the Job it concerns and can produce a copy of itself whose
 * cause is the original.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ChildCancellationException extends CancellationException implements ThrowableCopyable {
    /**
     * Transient, so the Job is skipped when the exception is serialized; a copy shares the same
     * Job reference.
     */
    public final transient Job job;

    public ChildCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        ChildCancellationException exception = new ChildCancellationException(message, job);
        // The copy records this instance as its cause, so the original stack trace stays reachable
        // through it.
        exception.initCause(this);
        return exception;
    }
}
