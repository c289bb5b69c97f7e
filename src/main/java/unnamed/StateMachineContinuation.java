/*
 * Suspension frame for PlaybackTrackReporter.report, holding the result, a label, and state and
 * owner across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlaylistState state;
    public LifecycleOwner2 owner;

    public StateMachineContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on label before report is re-entered with a null first argument and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return PlaybackTrackReporter.report(null, this);
    }
}
