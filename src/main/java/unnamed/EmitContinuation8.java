/*
 * Holds the suspended state of ChannelStreamTransform.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelStreamTransform this$0;

    public EmitContinuation8(ChannelStreamTransform channelStreamTransform, Continuation continuation) {
        super(continuation);
        this.this$0 = channelStreamTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
