package unnamed;

/**
 * The device's CPU ABI as DeviceInfo records it. DeviceInfo reads only its companion's from(abi).
 */
public final class CpuAbi {
    public static final CpuAbiCompanion Companion = new CpuAbiCompanion();
}
