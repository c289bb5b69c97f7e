package unnamed;

import androidx.media3.common.DeviceInfo;

/** Media3's DeviceInfo as the player state's device; EMPTY is DeviceInfo.UNKNOWN. */
public final class CueGroups {
    public static final CueGroups EMPTY = new CueGroups(DeviceInfo.UNKNOWN);
    public final DeviceInfo deviceInfo;

    public CueGroups(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
