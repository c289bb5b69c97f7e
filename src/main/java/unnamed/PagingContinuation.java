/*
 * Resumption state for PageLoader.loadPage: it holds the loader, slots for values kept across
 * suspension, the mutex handle and the last result, and invokeSuspend re-enters loadPage with
 * itself after setting the sign bit of label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl
 {
    public Object first;
    public Object second;
    public Object third;
    public Object item;
    public Object left;
    public Object right;
    public Object current;
    public LockHandle mutex;
    public Object result;
    public final PageLoader owner;
    public LoadKind source;
    public PageTransform target;
    public int label;

    public PagingContinuation(PageLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object paramObject)
     {
        this.result = paramObject;
        this.label |= Integer.MIN_VALUE;
        return PageLoader.loadPage(owner, null, null, this);
    }
}
