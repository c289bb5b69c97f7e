/*
 * Telephony callback that passes each display-info change on to a network-type tracker as one of
 * two codes.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeTracker listener;

    public DisplayInfoCallback(NetworkTypeTracker listener) {
        this.listener = listener;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideNetworkType = displayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 map to code 10; every other override type maps to code 5.
        boolean isNSA = ((overrideNetworkType == 3) || (overrideNetworkType == 4)) || (overrideNetworkType == 5);
        this.listener.updateNetworkType(isNSA ? 10 : 5);
    }
}
