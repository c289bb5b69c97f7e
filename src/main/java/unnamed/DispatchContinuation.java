/*
 * Continuation for DispatchOwner's suspending dispatch: on resumption it stores the result, sets
 * the label's sign bit and calls dispatch again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public final DispatchOwner owner;
    public int label;
    public Object result;

    public DispatchContinuation(final DispatchOwner owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, 0.0f, null, this);
    }
}
