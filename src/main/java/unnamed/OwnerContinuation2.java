/*
 * Resumption state for SuspendingTask.execute. invokeSuspend stores the value in result, marks
 * label, and calls owner.execute(this) again with itself. This class never sets pendingTask.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public SuspendingTask pendingTask;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public OwnerContinuation2(SuspendingTask task, Continuation completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of the label before resuming the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
