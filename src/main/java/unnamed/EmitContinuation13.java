/*
 * Continuation for a suspending emit call: on resumption it stores the result, sets the sign bit
 * of label, and calls the collector's emit again with a null value and itself.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowCollector emitter;

    public EmitContinuation13(final FlowCollector valueEmitter, final Continuation continuation) {
        super(continuation);
        this.emitter = valueEmitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
