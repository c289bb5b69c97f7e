/*
 * Drag node that reports drag start and stop through the onStarted and onStopped callbacks,
 * wrapping the raw longs as DragOffset and DragVelocity. Its drag block runs inside a scope taken
 * from the state binder. startImmediately returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerTimeSource extends DragNodeBase {
    public ActivityBinder state;
    public Function1 onStarted;
    public Function1 onStopped;

    public PlayerTimeSource(Function1 function1, boolean z, SharedFlowHolder sharedFlowHolder, DragOrientation orientation) {
        super(function1, z, sharedFlowHolder, orientation);
    }

    @Override
    public final Object runSuspending(DragBlock block, DragBlock continuation) {
        // state must be assigned before runSuspending runs; if it is still null, getClass() throws
        // a NullPointerException.
        ActivityBinder coroutineScope = this.state;
        ImportStep step = new ImportStep(18, null, block, this);
        coroutineScope.getClass();
        Object outcome = EmptyArrays.runScoped(new ScopedDragBlock(4, null, coroutineScope, step), continuation);
        // The coroutine-suspended marker is passed back unchanged so the caller suspends; any
        // finished outcome collapses to Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public final boolean startImmediately() {
        return false;
    }

    @Override
    public final void onDragStarted(long j) {
        // onStarted must be set before the first drag; the position arrives as a packed long and
        // is handed over wrapped.
        this.onStarted.invoke(new DragOffset(j));
    }

    @Override
    public final void onDragStopped(VelocitySample velocitySample) {
        Function1 onStopped = this.onStopped;
        long value = velocitySample.value;
        onStopped.invoke(new DragVelocity(value));
    }
}
