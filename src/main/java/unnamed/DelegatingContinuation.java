/*
 * Holds the suspended state of SessionHandle.handle for the Kotlin coroutine machinery. When
 * resumed, it stores the result, sets the sign bit of label, and calls handle again with itself so
 * the method continues where it left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public SessionHandle L$0;
    public Object result;
    public int label;
    public final SessionHandle this$0;

    public DelegatingContinuation(SessionHandle pageEngine, Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = pageEngine;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handle that this continuation is being resumed rather than passed in
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, this);
    }
}
