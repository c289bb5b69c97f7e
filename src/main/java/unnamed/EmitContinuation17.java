package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public xy6 ref;
    public Object result;
    public int label;
    public final pa downstream;

    public EmitContinuation17(pa downstream, Continuation continuation) {
        super(continuation);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so emit reuses it and reads the stored
        // result.
        label |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
