/*
 * A drag node that sends drag start and stop to callbacks and sends the drag itself to a
 * DragController. Start and stop each launch a coroutine, but only while the node is attached and
 * only when the matching callback is not the shared no-op default from LayoutDefaults. With the
 * defaults, no coroutine is started. drag wraps the per-delta lambda in an ImportStep and gives it
 * to dragState.performDrag, which runs the drag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MediaPlaybackSession extends DragNode {
    public DragController dragState;
    public DragAxis orientation;
    /**
     * Returned from startDragImmediately, which tells the base node whether a drag begins at once.
     */
    public boolean startImmediately;
    /**
     * Compared by identity with LayoutDefaults.noOpStart to decide whether onDragStarted launches
     * anything.
     */
    public TernaryFunction startCallback;
    /**
     * Compared by identity with LayoutDefaults.noOpStop to decide whether onDragStopped launches
     * anything.
     */
    public TernaryFunction stopCallback;
    public boolean reverseDirection;

    @Override
    public final boolean startDragImmediately() {
        return this.startImmediately;
    }

    @Override
    public final void onDragStarted(long offset) {
        if (this.isAttached && !Intrinsics.areEqual(this.startCallback, LayoutDefaults.noOpStart)) {
            // UNDISPATCHED runs the task right away on the calling thread until its first
            // suspension, so the start event is handled before this method returns.
            BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DragEventTask(this, offset, null, 1));
        }
    }

    @Override
    public final void onDragStopped(StopEvent event) {
        if (this.isAttached && !Intrinsics.areEqual(this.stopCallback, LayoutDefaults.noOpStop)) {
            BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ImportStep(20, null, this, event));
        }
    }

    @Override
    public final Object drag(DragLambda forEachDelta, DragLambda continuation) {
        Object result = this.dragState.performDrag(new ImportStep(19, null, forEachDelta, this), continuation);
        // Turns any completed result into Unit while passing the suspension marker through
        // unchanged.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public MediaPlaybackSession(Function1 canDrag, boolean enabled, InteractionTracker interactionSource, DragAxis orientation) {
        super(canDrag, enabled, interactionSource, orientation);
    }
}
