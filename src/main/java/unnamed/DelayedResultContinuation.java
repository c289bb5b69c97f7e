/*
 * Holds the suspended state of ChannelSource.awaitValue: when resumed it records the delivered
 * result, sets the sign bit of label and re-enters awaitValue with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedResultContinuation extends ContinuationImpl {
    public int state;
    public int label;

    public final ChannelSource owner;
    public Object result;

    public DelayedResultContinuation(ChannelSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.awaitValue(0, this);
    }
}
