/*
 * Resume frame for GestureSupport.awaitGesture. It keeps the input scope, pointer change, delta,
 * target, block and backoff between suspensions. On resume it stores the result, marks the label
 * with its sign bit and calls awaitGesture again with null and zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public InputScope inputScope;
    public PointerChange change;
    public float delta;
    public ViewHolderTarget target;
    public Function2 block;
    public Object result;
    public BackoffState backoff;
    public int label;

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureSupport.awaitGesture(null, 0L, null, this);
    }
}
