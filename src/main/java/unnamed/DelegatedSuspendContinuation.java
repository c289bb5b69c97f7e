/*
 * Continuation frame that keeps target, result and label for a suspending call. On resume it
 * stores the result, sets the sign bit of label, and re-enters SuspendHelpers.invokeTarget with
 * itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedSuspendContinuation extends ContinuationImpl {
    public SuspendTarget target;
    public Object result;
    public int label;

    public DelegatedSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SuspendHelpers.invokeTarget(null, this);
    }
}
