/*
 * Launches a toolbar task for a host and keeps the Job on that host, so a call made while that job
 * is still active launches nothing new. requestToolbar first reports an uninitialized state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToolbarRequester {
    public ToolbarNode host;
    public RequesterState state = RequesterState.Uninitialized;

    public final void requestToolbar() {
        if (state == RequesterState.Uninitialized) {
            ErrorHelper.reportIllegalState("ToolbarRequester is not initialized.");
        }
        // A missing host, a detached host, or a host already running an active job gets no new
        // launch.
        ToolbarNode host = this.host;
        if (host != null) {
            if (!host.isAttached) {// If the node has been detached, do nothing.
            } else if (host.job != null && host.job.isActive()) {
            } else {
                // If ToolbarLocals gives no toolbar value for this host, nothing is launched.
                Entry textToolbar = (Entry) OffsetModifier.currentValueOf(host, ToolbarLocals.toolbar);
                if (textToolbar != null) {
                    CoroutineScope coroutineScope = host.coroutineScope();

                    final TaskContinuation background = new TaskContinuation(28, null, host, textToolbar);

                    // UNDISPATCHED runs the task on the calling thread until its first suspension,
                    // before launch returns the Job.
                    host.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, background);
                }
            }
        }
    }
}
