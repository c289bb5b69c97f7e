/*
 * Acts as a context element that routes frame waits to its own FrameDispatcher and can cancel one
 * held job. The fold, get, minusKey and plus methods hand their work to ContextHelpers, which lets
 * it sit in a context chain, while process forwards the callback and continuation to awaitFrame.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JobCanceller implements ProcessingStep {
    public final ScopeProvider scope;
    public final FrameDispatcher stateFlow;
    /**
     * Monitor held while cancelActiveJob reads activeJob.
     */
    public final Object lock = new Object();
    public long lastUpdateTime;
    public int state = 5;
    public CancellableTask activeJob;

    public JobCanceller(ScopeHolder scopeHolder) {
        this.scope = scopeHolder;
        this.stateFlow = new FrameDispatcher(new Initializer(this, 8));
    }

    @Override // unnamed.ProcessingStep
    public final Object process(Function1 callback, SuspendContinuation continuation) {
        return this.stateFlow.awaitFrame(callback, continuation);
    }

    /**
     * Does nothing when no job is held; otherwise it cancels the job with a null cause, and the
     * reference stays in place.
     */
    public final void cancelActiveJob() {
        synchronized (this.lock) {
            CancellableTask task = this.activeJob;
            if (task != null) {
                task.cancel(null);
            }
        }
    }

    @Override
    public final Object fold(Object initial, AccumulatorFunction operation) {
        // Applies operation once, to initial and this element, as a single-element fold.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextHelpers.getElement(this, key);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ContextHelpers.minusElementKey(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ContextHelpers.plusContext(this, context);
    }
}
