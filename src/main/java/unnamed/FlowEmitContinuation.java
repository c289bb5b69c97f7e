/*
 * The continuation for ChannelStreamTransform.emit. On resumption it saves the incoming result,
 * sets the sign bit of label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final ChannelStreamTransform flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(ChannelStreamTransform flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int flags = this.label;
        this.label = flags | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
