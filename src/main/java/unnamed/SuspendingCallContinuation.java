/*
 * Holds the saved state of Repository.fetch while it is suspended. On resumption it stores the
 * result and calls fetch again with this object, so fetch continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public final Repository this$0;
    public int label;

    public SuspendingCallContinuation(Repository repository, Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = repository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed. fetch checks this bit to reuse this
        // continuation rather than create a new one, and clears it before dispatching on the
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this);
    }
}
