/*
 * Tracks living activities in a shared tracker. Each created activity is added to its pending set.
 * On destroy the activity is removed under the tracker's lock, and the resumed condition wakes
 * every waiter so it can recheck the set.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lists each created activity in the tracker and takes it out when destroyed, signalling resumed
 * under the tracker's lock.
 */
public final class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final ActivityLifecycleTracker tracker;

    public ActivityLifecycleCallback(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Adding needs no signal, since waiters wait only for activities to go away.
        tracker.pending.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The lock must be held for signalAll, or Condition throws IllegalMonitorStateException;
        // holding it also makes removal and wake-up one step for waiters.
        tracker.lock.lock();
        try {
            tracker.pending.remove(activity);
            tracker.resumed.signalAll();
        } finally {
            // Released in finally so a failure in remove or signalAll cannot leave the tracker
            // locked.
            tracker.lock.unlock();
        }
    }
}
