/*
 * Resume frame for Repository.load that keeps the key and label across suspensions. On resume it
 * stores the result, marks the label with its sign bit so load sees a resumption, and re-enters
 * load with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Repository owner;
    public String key;

    public StateContinuation2(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
