package unnamed;

/** The observer an ActivityBinder makes for itself; it keeps the binder it observes for. */
public final class ActivityObserver {
    public final ActivityBinder binder;

    public ActivityObserver(ActivityBinder binder) {
        this.binder = binder;
    }
}
