/*
 * Backs an interaction source with one MutableSharedFlow, created by l44.p with the DROP_OLDEST
 * overflow policy. getInteractions exposes that flow, and both emit paths write to it. emit passes
 * COROUTINE_SUSPENDED through when the flow's emit suspends and returns Unit otherwise. tryEmit
 * reports whether the value was taken without suspending.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedFlowHolder implements MutableInteractionSource {
    public final MutableSharedFlow sharedFlow;

    public SharedFlowHolder() {
        this.sharedFlow = l44.p(16, 1, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Flow getInteractions() {
        return sharedFlow;
    }

    public final Object emit(Interaction t, Continuation completion) {
        Object result = sharedFlow.emit(t, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction t) {
        return sharedFlow.tryEmit(t);
    }
}
