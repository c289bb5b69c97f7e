package unnamed;

/**
 * Exposes a fixed LifecycleOwner2 through l().
 */
public final class LifecycleHolder implements fk4 {
    public final LifecycleOwner2 lifecycle;

    public LifecycleHolder(LifecycleOwner2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleOwner2 l() {
        return this.lifecycle;
    }
}
