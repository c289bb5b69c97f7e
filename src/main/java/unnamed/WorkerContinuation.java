/*
 * Holds the suspended state of WorkerRunner.doWork for a CoroutineWorker. On resume it records the
 * result, sets the sign bit of label and re-enters doWork with itself.
 */
package unnamed;

import androidx.work.CoroutineWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {

    public CoroutineWorker worker;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return WorkerRunner.doWork(null, this);
    }

    public WorkerContinuation(Continuation continuation) {
        super(continuation);
    }
}
