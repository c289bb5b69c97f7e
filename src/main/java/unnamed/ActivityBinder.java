/*
 * Bundles an activity reference with an observer that is handed this binder and a fresh listener
 * list, all fixed at construction.
 */
package unnamed;

public final class ActivityBinder {

    public final ActivityRef ref;

    public final ActivityObserver observer;

    public final ListenerList listeners;

    public ActivityBinder(ActivityRef activityRef) {
        this.ref = activityRef;
        this.observer = new ActivityObserver(this);
        this.listeners = new ListenerList();
    }
}
