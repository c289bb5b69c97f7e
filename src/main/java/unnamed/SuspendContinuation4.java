/*
 * Continuation frame that holds an Owner, a SuspendState and the resumed result; on resume it ORs
 * Integer.MIN_VALUE into label and calls RoundingUtils.resumeWithState again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Owner owner;
    public SuspendState state;
    public Object result;
    public int label;

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return RoundingUtils.resumeWithState(this, null, null);
    }
}
