/*
 * Keeps the locals of a suspended cleanUp run on the worker across suspension points: the store,
 * the iterator over URIs, the current URI string and the lease result. On resume it records the
 * result, flags its state and calls cleanUp with itself. cleanUp then reads these fields to
 * continue where it paused.
 */
package unnamed;

import com.m3u.data.worker.PersistedUriPermissionCleanupWorker;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriPermissionCleanupContinuation extends ContinuationImpl {
    public UriStore store;
    public Iterator uriIterator;
    public String uriString;
    public LeaseResult currentUri;
    public Object result;
    public int stateFlags;

    public final PersistedUriPermissionCleanupWorker worker;

    public UriPermissionCleanupContinuation(PersistedUriPermissionCleanupWorker persistedUriPermissionCleanupWorker, Continuation baseContinuation) {
        super(baseContinuation);
        this.worker = persistedUriPermissionCleanupWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.stateFlags |= Integer.MIN_VALUE;
        return this.worker.cleanUp(this);
    }
}
