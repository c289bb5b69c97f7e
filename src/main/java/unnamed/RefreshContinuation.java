/*
 * Resumption record for ProviderRefreshWorker.refresh. It has fields for provider, name and target
 * along with the resumed result and flags.
 */
package unnamed;

import com.m3u.data.worker.ProviderRefreshWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public String provider;
    public String name;
    public RefreshTarget target;
    public final ProviderRefreshWorker worker;
    public Object result;
    public int stateFlags;

    public RefreshContinuation(ProviderRefreshWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateFlags marks this as a resume before refresh is re-entered
        // with this same continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.worker.refresh(this);
    }
}
