/*
 * Coroutine continuation that resumes a suspended CombineFlow.collect call: it stores the resumed
 * result, sets the high bit of label, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;

    public int label;

    public final CombineFlow flow;

    public FlowCollectContinuation4(CombineFlow flow, CallerContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
