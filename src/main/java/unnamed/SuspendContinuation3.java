/*
 * Continuation frame for DelayedRetry.run. On resume it stores the result, sets the sign bit of
 * stateBits and re-enters run with this frame so that run can carry on from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public RetryPolicy owner;
    public BackoffState target;
    /** The value the continuation was resumed with. */
    public Object result;
    public int stateBits;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return DelayedRetry.run(null, 0L, this);
    }
}
