package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * The TV menu's VPN helper (TvMenuAction cases 0, 1, 7 and the default). Its body is not in the
 * first commit. TvMenuAction only reads vpnPackages (the read loads the class; the value is not
 * used), and the list of VPN apps it holds is not in the first commit either, so it is the one
 * VPN package the code names (TvMenuAction lines 45 and 146). Looking up, starting the VPN app and
 * showing the tip throw NotInFirstCommit when called.
 */
public final class VpnLauncher {
    public static final List vpnPackages = Collections.singletonList("ch.protonvpn.android");

    private VpnLauncher() {
    }

    public static Intent findVpnIntent(Context context, String packageName) {
        throw new NotInFirstCommit("VpnLauncher.findVpnIntent");
    }

    public static boolean startVpn(Context context, Intent intent) {
        throw new NotInFirstCommit("VpnLauncher.startVpn");
    }

    public static void showVpnTip(Context context) {
        throw new NotInFirstCommit("VpnLauncher.showVpnTip");
    }
}
