/*
 * Saves the suspended state of SuspendProcessor.process between resumptions: the last result, the
 * state label, and the current and next elements.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EqContinuation extends ContinuationImpl {
    public final SuspendProcessor owner;

    public EqContinuation(SuspendProcessor processor, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = processor;
    }

    public Object result;
    public int label;
    public PendingElement current;
    public ElementLink next;

    @Override
    public final Object invokeSuspend(Object result) throws ProcessingException {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        // Re-enters process with a null first argument and this continuation, so the flagged label
        // and saved elements are there for the resumed call.
        return this.owner.process(null, this);
    }
}
