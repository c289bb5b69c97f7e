/*
 * A continuation frame that stores the value it is resumed with and calls FlowKt.collect again
 * with itself.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;

    public CollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed into label while the lower bits keep their stored value.
        this.label |= Integer.MIN_VALUE;
        FlowKt.collect(null, this);
        // Whatever collect returns is dropped, and this frame always reports itself as suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
