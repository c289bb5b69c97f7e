/*
 * Continuation for a suspended FlowCollector emit. When resumed it records the result, marks its
 * label and calls collector.emit(null, this) again, returning whatever emit returns.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation3(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 is Integer.MIN_VALUE, so OR-ing it sets only the sign bit and keeps the low
        // bits of the label intact.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
