/*
 * Job whose cancel hook turns any non-null cause into a CancellationException before handing it to
 * the delegate. Failures passed to handleException are reported through the job's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineStart;

public class CancellableJob extends AbstractCoroutine implements Job {
    public CancellableJob(CoroutineContextElement context, CoroutineStart start, boolean enabled, boolean checkTrailingComma) {
        super(context, start, enabled, checkTrailingComma);
    }

    @Override
    public final void onCancel(Throwable cause) {
        CancellationException kotlinCause = null;
        // A cause that already is a CancellationException is passed on as it is. Any other cause
        // is wrapped, with the runtime class's simple name in the message. A null cause stays
        // null.
        if (cause != null) {
            CancellationException existing;
            if (cause instanceof CancellationException) {
                existing = (CancellationException)cause;
            } else {
                existing = null;
            }

            kotlinCause = existing;
            if (existing == null) {
                kotlinCause = Cancellations.create(this.getClass().getSimpleName() + " was cancelled", cause);
            }
        }

        this.delegate.cancel(kotlinCause);
    }

    @Override
    public final boolean handleException(Throwable cause) {
        DelayKt.reportException(this.context, cause);
        return true;
    }
}
