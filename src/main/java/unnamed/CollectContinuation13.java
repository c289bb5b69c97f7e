/*
 * Holds the resume state of a suspended collect on flow. invokeSuspend records the resumed result,
 * sets the sign bit of label and re-enters flow.collect with this continuation and a null
 * collector.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;


    public CollectContinuation13(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
