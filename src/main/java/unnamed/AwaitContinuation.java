/*
 * Resumption state for SuspendOperations.execute: invokeSuspend stores the resumed value, sets the
 * sign bit of label to mark a resume, and calls execute again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl
 {
    public ContinuationDispatcher owner;
    public Object result;
    public int label;

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object paramObject)
     {
        this.result = paramObject;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, this);
    }
}
