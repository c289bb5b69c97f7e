/*
 * Holds the suspended state of FlowOperator.collectInto: when resumed it stores the result, sets
 * the sign bit of label and calls collectInto again with a null collector and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public Object result;
    public int label;
    public final FlowOperator owner;

    public DelegatingSuspendContinuation(FlowOperator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInto(null, this);
    }
}
