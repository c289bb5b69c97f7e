package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for target.emit. Each resume stores the result and calls emit again with this
 * object.
 */
public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public r83 collector;
    public final r83 target;
    public Object result;

    public EmitContinuation11(r83 target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended emit.
        this.label |= 0x80000000;
        return this.target.emit(null, this);
    }
}
