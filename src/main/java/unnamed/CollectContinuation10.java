package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for Flow.collect. result and label carry the suspended state between
 * resumptions.
 */
public final class CollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation10(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // When resumed, collect continues from label and result stored in this frame.
        return this.flow.collect(null, this);
    }
}
