/*
 * Resumes TimeMapper.map after a suspension. It stores the resumed value in result and sets the
 * top bit of label before re-entering map with itself. The value map returns, including
 * COROUTINE_SUSPENDED, goes back to the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TimeMapper owner;

    public FlowContinuation2(TimeMapper r, Continuation continuation) {
        super(continuation);
        this.owner = r;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on top of the current label, so the lower bits that map keeps are
        // preserved.
        this.label |= 0x80000000;
        Object out = this.owner.map(null, this);
        // map's return value is passed back, so callers see either its result or COROUTINE_SUSPENDED.
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : out;
    }
}
