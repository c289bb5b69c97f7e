/*
 * Holds the saved state of AsyncOperation.execute across a suspension and calls execute again with
 * itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public OperationInput L$0;
    public Object result;
    public int stateFlags;
    public final AsyncOperation this$0;

    public ResumableContinuation2(AsyncOperation operation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateFlags marks this call as a resumption, so execute can tell
        // it apart from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
