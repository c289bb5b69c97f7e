/*
 * Resumption point for DispatchFlow.collect: when resumed, it saves the result and calls collect
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final DispatchFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation2(DispatchFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells collect that this is the resumption of an earlier call, not a
        // fresh one.
        label = label | Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
