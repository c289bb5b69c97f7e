/*
 * Lifecycle observer tying a PermissionRequester's stored status to one chosen lifecycle event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.accompanist.permissions.PermissionStatus;

/**
 * Observer that refreshes the status when event c arrives. It does nothing if the status already
 * is Granted.
 */
public final class cz5 implements LifecycleEventObserver {
    public final Lifecycle.Event c;
    public final PermissionRequester f;

    public cz5(final Lifecycle.Event c, final PermissionRequester f) {
        this.c = c;
        this.f = f;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Only the event held in c triggers work; the current status is compared with Granted
        // through l44.w.
        if (event == this.c) {
            PermissionRequester permissionState = this.f;
            if (!l44.w(permissionState.getStatus(), PermissionStatus.Granted.INSTANCE)) {
                // A fresh computeStatus result replaces the value in statusState, so readers of
                // that state see it; once Granted, later events no longer recompute.
                PermissionStatus status = permissionState.computeStatus();
                permissionState.statusState.setValue(status);
            }
        }
    }
}
