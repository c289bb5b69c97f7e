/*
 * Resumption record for LookupSource.lookup, with a key string plus the resumed result and a
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String key;
    public final LookupSource owner;
    public Object result;
    public int label;

    public LookupContinuation(LookupSource lookupSource, Continuation continuation) {
        super(continuation);
        this.owner = lookupSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit before re-entering lookup with two null arguments and
        // itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, null, this);
    }
}
