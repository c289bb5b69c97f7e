/*
 * Routes each broadcast to one of three handlers, chosen by the kind given at construction. Kind 0
 * refreshes a Refreshable target. Kind 1 parses the intent with the target DeviceCallback's
 * pointer and device and passes the result to onEvent. Any other kind posts a Command carrying
 * this receiver and the context to the executor held by a SupportLocales target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.concurrent.Executor;

public final class MultiplexReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type its kind casts to, or onReceive fails with a
     * ClassCastException.
     */
    public MultiplexReceiver(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Refreshable) target).refresh();
                return;
            case 1:
                // Sticky broadcasts replayed at registration are dropped, so the callback sees
                // only broadcasts sent while registered.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                DeviceCallback deviceCallback = (DeviceCallback) target;
                deviceCallback.onEvent(IntentParser.parse(context, intent, (Pointer) deviceCallback.pointer,
                        (AudioDeviceInfo) deviceCallback.device));
                return;
            default:
                ((Executor) ((SupportLocales) target).executor).execute(new Command(5, this, context));
                return;
        }
    }
}
