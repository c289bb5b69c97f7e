/*
 * Continuation for a suspended emit on collector. On resume it stores the incoming result, sets
 * the sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final StateTransformFlow collector;
    
    public EmitContinuation4(final StateTransformFlow collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
