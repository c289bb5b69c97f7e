/*
 * Holds the saved state of a suspended collectItems call. When resumed, it stores the result,
 * flags itself and calls collectItems again with null arguments and itself, so that call can
 * continue from the fields saved here.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public List items;
    public ItemCollector collector;
    public Object result;
    public int stateFlags;

    public final ItemsOwner owner;

    public ResumeContinuation(ItemsOwner itemsOwner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = itemsOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collectItems(null, null, null, null, null, this);
    }
}
