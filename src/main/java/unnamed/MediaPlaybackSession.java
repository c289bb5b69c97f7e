package unnamed;

public final class MediaPlaybackSession extends DragNode {
    public DragController dragState;
    public DragAxis orientation;
    public boolean startImmediately;
    public TernaryFunction startCallback;
    public TernaryFunction stopCallback;
    public boolean reverseDirection;

    @Override
    public final boolean startDragImmediately() {
        return this.startImmediately;
    }

    @Override
    public final void onDragStarted(long offset) {
        // No coroutine is launched while detached or when the callback is the shared no-op
        // default.
        if (this.isAttached && !ObjectUtil.areEqual(this.startCallback, LayoutDefaults.noOpStart)) {
            // UNDISPATCHED starts the task at once in the current frame, before this method
            // returns.
            SharedFunctions.launch(coroutineScope(), null, StartMode.UNDISPATCHED, new DragEventTask(this, offset, null, 1), 1);
        }
    }

    @Override
    public final void onDragStopped(StopEvent event) {
        if (this.isAttached && !ObjectUtil.areEqual(this.stopCallback, LayoutDefaults.noOpStop)) {
            SharedFunctions.launch(coroutineScope(), null, StartMode.UNDISPATCHED, new ImportStep(20, null, this, event), 1);
        }
    }

    @Override
    public final Object drag(DragLambda forEachDelta, DragLambda continuation) {
        Object result = this.dragState.performDrag(new ImportStep(19, null, forEachDelta, this), continuation);
        // The suspend marker is passed through so the caller stays suspended. Any other result
        // collapses to Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    public MediaPlaybackSession(UnaryFunction canDrag, boolean enabled, InteractionTracker interactionSource, DragAxis orientation) {
        super(canDrag, enabled, interactionSource, orientation);
    }
}
