/*
 * Holds suspend state for ChannelRestorer.restore. The fields keep the list, map, label and last
 * result between suspensions, and invokeSuspend calls restore again with this continuation.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListMapContinuation extends ContinuationImpl {
    public List items;
    public Map entries;
    public Object result;
    public int label;

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption while keeping the lower label bits, so restore
        // can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChannelRestorer.restore(null, null, null, this);
    }

    public ListMapContinuation(Continuation continuation) {
        super(continuation);
    }
}
