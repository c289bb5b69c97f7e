/*
 * Dispatches on the event's ordinal, so the cases follow the declaration order of Lifecycle.Event:
 * ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY. Forwarding to next
 * happens only after one of the first six cases.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Calls the matching DefaultLifecycleObserver method on observer, then passes the same event to next if
 * next is set.
 */
public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final DefaultLifecycleObserver observer;
    public final LifecycleEventObserver next;

    public LifecycleEventForwarder(DefaultLifecycleObserver observer, LifecycleEventObserver next) {
        // observer must be non-null, because getClass throws a NullPointerException on null. next
        // may be null.
        observer.getClass();
        this.observer = observer;
        this.next = next;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (lifecycleEvent.ordinal()) {
            // ON_CREATE and ON_PAUSE call no observer method, only the null check, but they are
            // still forwarded to next.
            case 0:
                this.observer.getClass();
                break;
            case 1:
                this.observer.onStart(lifecycleOwner);
                break;
            case 2:
                this.observer.onResume(lifecycleOwner);
                break;
            case 3:
                this.observer.getClass();
                break;
            case 4:
                this.observer.onStop(lifecycleOwner);
                break;
            case 5:
                this.observer.onDestroy(lifecycleOwner);
                break;
            case 6:
                // ON_ANY and unknown ordinals return early, so next is not notified of them.
                Logger2.warn("ON_ANY must not been send by anybody");
                return;
            default:
                Logger2.reportUnknown();
                return;
        }
        LifecycleEventObserver lifecycleObserver = this.next;
        if (lifecycleObserver != null) {
            lifecycleObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
        }
    }
}
