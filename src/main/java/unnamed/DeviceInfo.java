/*
 * Captures the device model and the first supported ABI when constructed, turning the ABI string
 * into a value through CpuAbiCompanion.from.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class DeviceInfo {
    public final String model;
    public final String abi;

    public DeviceInfo(Application application) {
        String model = Build.MODEL;
        model.getClass();
        this.model = model;
        CpuAbiCompanion companion = CpuAbi.Companion;
        // Index 0 of SUPPORTED_ABIS is the device's most preferred ABI. Each getClass call throws
        // NullPointerException on a null value.
        String abi = Build.SUPPORTED_ABIS[0];
        abi.getClass();
        companion.getClass();
        this.abi = CpuAbiCompanion.from(abi);
    }
}
