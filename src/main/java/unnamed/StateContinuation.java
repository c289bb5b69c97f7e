/*
 * Resumption state for StateMachine.resume. The L$ fields keep locals alive across suspension.
 * invokeSuspend stores the result, sets the sign bit of label to signal a resume, and re-enters
 * resume with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object L$0;
    public StateMachine L$1;
    public LeaseHandle L$2;
    public Object result;
    public int label;
    public final StateMachine this$0;

    public StateContinuation(StateMachine lease, Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = lease;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(this.this$0, null, this);
    }
}
