package unnamed;

import androidx.work.CoroutineWorker;

/**
 * Continuation for a CoroutineWorker's suspended doWork call.
 */
public final class WorkerContinuation extends BaseContinuation {

    public CoroutineWorker worker;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The receiver is null; state is carried by this continuation.
        return WorkerRunner.doWork(null, this);
    }

    public WorkerContinuation(Continuation continuation) {
        super(continuation);
    }
}
