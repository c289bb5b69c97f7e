/*
 * Resumes a suspended emit on the target collector. invokeSuspend records the incoming result and
 * marks the label, then calls target.emit again with a null value and this continuation. Whatever
 * emit returns, including a suspension marker, goes straight back to the caller.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public FlowCollector collector;
    public final FlowCollector target;
    public Object result;

    public EmitContinuation11(FlowCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended emit.
        this.label |= 0x80000000;
        return this.target.emit(null, this);
    }
}
