/*
 * Continuation that resumes StateUpdater.update. It stores the resumed result, sets the top bit of
 * label, and calls update again with itself as the continuation and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSuspendLambda extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateUpdater owner;

    public StateSuspendLambda(StateUpdater owner, Continuation original) {
        super(original);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.update(null, null, null, this);
    }
}
