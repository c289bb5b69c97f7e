/*
 * Lets a bare Lifecycle be passed wherever a LifecycleOwner is expected. The field is final and
 * set only in the constructor, and null is not rejected.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes a fixed Lifecycle through getLifecycle().
 */
public final class LifecycleHolder implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
