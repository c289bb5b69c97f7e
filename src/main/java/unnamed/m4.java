package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/**
 * R8's outline of an API 30 call (CheeseUtils.checkLastExitReason): every recorded exit of the
 * package, ActivityManager.getHistoricalProcessExitReasons(packageName, 0, 0).
 */
public final class m4 {
    private m4() {
    }

    public static List<ApplicationExitInfo> p(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
