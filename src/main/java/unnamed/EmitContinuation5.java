/*
 * Resumption record for ChainedFlowCollector.emit: it saves the resumed result, marks label and
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public final ChainedFlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation5(ChainedFlowCollector chainedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = chainedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is the resume marker; emit receives null in place of a value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
