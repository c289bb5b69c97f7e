/*
 * Registers a lifecycle callback on the application when constructed, and holds a weak stack, a
 * reentrant lock and a condition of that lock for that callback to share.
 */
package unnamed;

import com.m3u.smartphone.M3UApplication;

import org.acra.collections.WeakStack;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityLifecycleTracker {
    public final WeakStack pending = new WeakStack();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition resumed = lock.newCondition();

    public ActivityLifecycleTracker(M3UApplication application) {
        // The callback gets this tracker, so it can reach the shared stack, lock and condition.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallback(this));
    }
}
