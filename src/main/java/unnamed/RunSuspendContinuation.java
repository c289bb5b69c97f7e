/*
 * Continuation frame for SuspendOwner.run that keeps a RunState and a label across suspension. On
 * resume it saves the result, sets the sign bit of label, and calls owner.run(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendContinuation extends ContinuationImpl {
    public RunState stateMachine;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public RunSuspendContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
