package unnamed;

/**
 * CpuAbi's companion: from(abi) gives the ABI name DeviceInfo keeps. The given code holds no table
 * of ABI names and nothing reads DeviceInfo.abi, so the name is kept as Build.SUPPORTED_ABIS gives it.
 */
public final class CpuAbiCompanion {
    public static String from(String abi) {
        return abi;
    }
}
