/*
 * Relays each player callback to every listener registered in owner.listeners. Each call is posted
 * to that listener's own executor rather than run on the calling thread.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class ForwardingEventListener implements PlayerEventListener {

    public final EventDispatcher owner;

    public ForwardingEventListener(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
        // the loop do not break it.
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.owner.listeners) {
            PlayerEventListener listener = holder.listener;
            holder.executor.execute(new Command(8, listener, event));
        }
    }

    @Override
    public final void onStart() {
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.owner.listeners) {
            PlayerEventListener listener = holder.listener;
            Executor executor = holder.executor;
            // Fails on a null listener here, before anything is posted.
            Objects.requireNonNull(listener);
            executor.execute(new DispatchRunnable(listener, 2));
        }
    }

    @Override
    public final void onStop() {
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.owner.listeners) {
            PlayerEventListener listener = holder.listener;
            Executor executor = holder.executor;
            Objects.requireNonNull(listener);
            // Same as onStart, except that DispatchRunnable gets 1 instead of 2.
            executor.execute(new DispatchRunnable(listener, 1));
        }
    }

    @Override
    public final void onFailure(PlayerFailure error) {
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.owner.listeners) {
            // A separate StateEvent is built for each holder from the error and the fixed time
            // value.
            StateEvent event = StateEvent.of(error, -9223372036854775807L);
            holder.executor.execute(new StateDispatch(14, holder, holder.listener, event));
        }
    }
}
