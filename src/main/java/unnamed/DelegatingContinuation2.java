/*
 * Continuation for a suspending call in StateOwner. On resume it stores the result, sets the sign
 * bit of suspendFlags, and re-enters StateOwner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public final StateOwner owner;
    public Object savedState;
    public Object result;
    public int suspendFlags;

    public DelegatingContinuation2(StateOwner stateOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return StateOwner.resume(this.owner, this);
    }
}
