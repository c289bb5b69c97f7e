/*
 * Continuation that resumes a suspended emit. It stores the incoming result, marks the label, and
 * calls emit again on the same collector with a null value and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation2
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitterContinuation2(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.label;
        int n2 = Integer.MIN_VALUE;
        // ORs Integer.MIN_VALUE into label, setting the top bit and keeping the rest, e.g. 1
        // becomes 0x80000001.
        this.label = n |= n2;
        return this.collector.emit(null, this);
    }
}
