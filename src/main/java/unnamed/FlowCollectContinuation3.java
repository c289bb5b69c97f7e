/*
 * Continuation frame for WrappedFlow.collect: on resume it stores the result, ORs
 * Integer.MIN_VALUE into label, and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WrappedFlow flow;

    public FlowCollectContinuation3(WrappedFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return flow.collect(null, this);
    }
}
