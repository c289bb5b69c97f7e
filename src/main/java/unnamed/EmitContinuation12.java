/*
 * Holds the suspended state of a StateTransformFlow.emit call: on resumption it stores the result,
 * flags the label and calls emit again with itself, so emit can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    /**
     * Records where emit suspended; emit reads it again when resumed.
     */
    public int label;
    public final StateTransformFlow flow;

    public EmitContinuation12(StateTransformFlow stateTransformFlow, Continuation continuation) {
        super(continuation);
        this.flow = stateTransformFlow;
    }

    @Override
    public final Object invokeSuspend(Object pObject) {
        this.result = pObject;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
