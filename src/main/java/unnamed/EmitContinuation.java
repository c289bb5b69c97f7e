/*
 * Resumable frame for StateTransformFlow.emit: it keeps the resume label and the last result, and
 * on resumption calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public final StateTransformFlow collector;

    public EmitContinuation(StateTransformFlow flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering emit, and keeps the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
