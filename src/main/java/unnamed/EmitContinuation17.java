/*
 * Continuation frame for an emit step: on resumption it records the result, sets the label's sign
 * bit and calls downstream.emit(null, this) again.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public Ref.ObjectRef ref;
    public Object result;
    public int label;
    public final FlowCollector downstream;

    public EmitContinuation17(FlowCollector downstream, Continuation continuation) {
        super(continuation);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
