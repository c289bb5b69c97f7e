/*
 * Continuation state for the suspending PlayerManager.resolveStreamDuration, holding its resume
 * label, its last result and the pending request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StreamRequest request;
    public final PlayerManager owner;

    public OwnerContinuation(PlayerManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, which is the Kotlin
        // coroutine convention, and the function is re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return PlayerManager.resolveStreamDuration(this.owner, null, null, this);
    }
}
