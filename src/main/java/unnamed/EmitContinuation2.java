/*
 * The continuation for the suspending StateTransformFlow.emit. When resumed, it stores the result,
 * sets the top bit of label and calls emit again with itself, so emit can read label and result
 * from it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public final StateTransformFlow flow;
    public Object result;
    public int label;

    public EmitContinuation2(StateTransformFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int flags = this.label;
        this.label = flags | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
