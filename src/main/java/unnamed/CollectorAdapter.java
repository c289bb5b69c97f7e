/*
 * One FlowCollector whose behavior is picked by kind. Kind 0 refreshes a StateRefresher unless it
 * is already loading. Kind 1 stores the first value into an ObjectRef and aborts the flow. Kind 2
 * hands a pending request to the current RequestHandler when the lifecycle value is at or below
 * CREATED. Any other kind runs a callback on each InteractionRelease value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CollectorAdapter implements FlowCollector {
    public final int kind;
    public final Object target;

    public CollectorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StateRefresher refresher = (StateRefresher) target;
                    // Values that arrive while the state is a LoadingState are dropped; otherwise
                    // the refresh's suspended marker is passed back so the caller can suspend, and
                    // Unit is returned in every other case.
                    if (!(refresher.state.current() instanceof LoadingState)) {
                        Object refreshResult = StateRefresher.refresh(refresher, true, continuation);
                        if (refreshResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = refreshResult;
                        }
                    }
                    return result;
                }
            case 1:
                // Keeps the first value and stops the collection.
                ((ObjectRef) target).element = value;
                throw new AbortFlowException(this);
            case 2:
                if (((LifecycleState) value).compareTo(LifecycleState.CREATED) <= 0) {
                    LifecycleObserverNode node = (LifecycleObserverNode) target;
                    PendingHolder holder = node.holder;
                    MutableValue pending = holder.pending;
                    PendingRequest request = (PendingRequest) pending.getValue();
                    if (request != null) {
                        ((RequestHandler) NodeLocals.currentValueOf(node, CompositionLocals.LocalRequestHandler)).handle(request);
                    }
                    // pending is cleared whether or not a request was present, so each request is
                    // handled at most once.
                    pending.setValue(null);
                }
                return result;
            default:
                // Values of any other type are ignored.
                if (value instanceof InteractionRelease) {
                    ((Function0) target).invoke();
                }
                return result;
        }
    }
}
