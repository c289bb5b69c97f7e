/*
 * Forwards audio routing changes to the main executor as a DispatchTask2 carrying the owner and
 * the routing object, and drops them while the owner has no routingListener.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingTracker owner;

    public RoutingChangeListener(AudioRoutingTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(final AudioRouting audioRouting) {
        if (this.owner.routingListener == null) {
            return;
        }
        SharedHelpers.mainExecutor().execute(new DispatchTask2(6, this.owner, audioRouting));
    }
}
