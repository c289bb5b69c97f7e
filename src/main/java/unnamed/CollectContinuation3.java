/*
 * Continuation for a suspended collect on source. On resume it stores the incoming result, sets
 * the sign bit of label, and calls collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow source;
    
    public CollectContinuation3(final Flow source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
