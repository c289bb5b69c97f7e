package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Stands for androidx.lifecycle.DefaultLifecycleObserver (the observer that
 * LifecycleEventForwarder calls); it adds nothing to it.
 */
public interface DefaultCallbacks extends DefaultLifecycleObserver {
}
