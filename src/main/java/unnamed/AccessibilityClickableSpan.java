/*
 * A clickable text span that, on tap, runs a stored accessibility action on the manager's info
 * object, sending its own span id in the action's Bundle under the ACCESSIBILITY_CLICKABLE_SPAN_ID
 * key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper manager;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper manager, int actionId) {
        this.spanId = spanId;
        this.manager = manager;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.manager.info.performAction(this.actionId, bundle);
    }
}
