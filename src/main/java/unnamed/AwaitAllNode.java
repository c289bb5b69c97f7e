/*
 * One node of an await-all wait, sharing an AwaitAllState counter and a waiting continuation with
 * its sibling nodes. On a failure it tries to resume the waiter with that failure and, if it wins,
 * disposes the disposer group. On a success it decrements the shared count, and the node that
 * brings the count to zero gathers every completed value and resumes the waiter with the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllNode
extends CompletionNode {
    /**
     * Updater for _disposer$volatile, used to read this node's disposer group atomically.
     */
    public static final AtomicReferenceFieldUpdater DISPOSER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class,
            "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public DisposableRef handle;
    public final AwaitAllState aggregator;
    public final SuspendedContinuation continuation;

    public AwaitAllNode(AwaitAllState aggregator, SuspendedContinuation continuation) {
        this.aggregator = aggregator;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        SuspendedContinuation continuation = this.continuation;
        if (cause != null) {
            // completeResume and disposal run only when tryResumeWith returns a token.
            ResumeToken token = continuation.tryResumeWith(new FailedResult(cause, false), null);
            if (token != null) {
                continuation.completeResume(token);
                DisposerGroup disposer = (DisposerGroup) DISPOSER.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else {
            AtomicIntegerFieldUpdater remaining = AwaitAllState.NOT_COMPLETED_COUNT;
            AwaitAllState aggregator = this.aggregator;
            // The last finished value resumes the waiter with all results
            if (remaining.decrementAndGet(aggregator) == 0) {
                // Results are listed in the order of aggregator.deferreds, not in completion
                // order, and getCompleted is read only after the count has reached zero.
                AwaitableValue[] deferreds = aggregator.deferreds;
                ArrayList list = new ArrayList<>(deferreds.length);
                for (int i = 0; i < deferreds.length; i++) {
                    list.add(deferreds[i].getCompleted());
                }
                continuation.resumeWith(list);
            }
        }
    }
}
