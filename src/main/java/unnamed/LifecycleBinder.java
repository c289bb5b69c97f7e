/*
 * Links a saved-state provider to a lifecycle. attach adds this object as a lifecycle observer and
 * registers the holder's provider under the tag. When the lifecycle reaches ON_DESTROY, the
 * observer is removed and attached is reset, so a later attach can run again.
 */
package unnamed;

public final class LifecycleBinder implements StateChangeObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final Registry2 holder;

    public LifecycleBinder(String tag, Registry2 holder) {
        this.tag = tag;
        this.holder = holder;
    }

    public final void attach(StateRegistry registry, LifecycleOwner2 lifecycle) {
        // A second attach without an ON_DESTROY in between only reports an illegal state, and does
        // not register anything again.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The holder's registry provider is cast to SavedStateSource, so it must be of that
            // type or attach throws.
            SavedStateSource savedStateSource = (SavedStateSource) this.holder.registry.provider;
            registry.registerProvider(this.tag, savedStateSource);
        } else {
            Logger2.reportIllegalState("Already attached to lifecycleOwner");
        }
    }

    public final Registry2 getHolder() {
        return this.holder;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            // Resetting the flag before removing the observer lets attach be called again for a
            // new lifecycle.
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
