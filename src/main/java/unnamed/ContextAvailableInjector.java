/*
 * Fills the three injected fields of a PlayerActivity from its component once the activity's
 * context becomes available, and does nothing if they are already filled.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.m3u.smartphone.ui.business.channel.PlayerActivity;

/** Hilt's inject-on-context-available listener: fills PlayerActivity's injected fields once. */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final PlayerActivity activity;
    public final int variant;

    public ContextAvailableInjector(PlayerActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A non-null windowHelper means an earlier callback already ran, so calling this again
        // leaves the first injected values in place.
        if (activity.windowHelper != null) {
            return;
        }
        ComponentManager component = activity.getComponent();
        activity.lifecycleHelper = component.files();
        activity.windowHelper = component.playerManager();
        activity.stateHolder = component.streams();
    }
}
