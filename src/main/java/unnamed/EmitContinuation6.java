/*
 * Resume frame for FilteringFlow.emit that keeps the collector, value and label across
 * suspensions. On resume it stores the result, marks the label with its sign bit so emit sees a
 * resumption, and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public final FilteringFlow owner;
    public EmitTarget collector;
    public Object value;
    public Object result;
    public int label;

    public EmitContinuation6(FilteringFlow filteringFlow, Continuation continuation) {
        super(continuation);
        this.owner = filteringFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
