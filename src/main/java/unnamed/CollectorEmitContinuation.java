package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for pa.emit, keeping the resumed result and a label between suspensions of that
 * call.
 */
public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final pa collector;

    public CollectorEmitContinuation(final pa collector, final Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on label before emit is re-entered with a null value and this same
        // frame.
        this.label |= Integer.MIN_VALUE;
        return collector.emit((Object) null, this);
    }
}
