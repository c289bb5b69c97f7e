package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowHolder implements f34 {
    public final ir7 sharedFlow;

    public SharedFlowHolder() {
        // A full buffer drops its oldest item instead of suspending the emitter.
        this.sharedFlow = l44.p(16, 1, ie0.DROP_OLDEST);
    }

    @Override
    public final p73 a() {
        return sharedFlow;
    }

    public final Object emit(e34 t, Continuation completion) {
        // The suspension marker is returned as it is so the caller suspends; any other result
        // becomes Unit.
        Object result = sharedFlow.emit(t, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    public final boolean tryEmit(e34 t) {
        return sharedFlow.c(t);
    }
}
