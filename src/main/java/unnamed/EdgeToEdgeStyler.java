/*
 * Styles a window for edge-to-edge drawing. It turns off decor fitting, sets the bar colors that
 * each style picks for its visibility, clears flags, and sets bar appearance through an insets
 * controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends EdgeToEdgeBase {

  @Override
  public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible) {
    statusBarStyle.getClass();
    navigationBarStyle.getClass();
    window.getClass();
    view.getClass();
    WindowUtils.setDecorFits(window, false);
    window.setStatusBarColor(statusBarStyle.a(statusBarVisible));
    window.setNavigationBarColor(navigationBarStyle.a(navigationBarVisible));
    WindowFlagsHelper.clearFlags(window);
    // Contrast enforcement stays on only when the navigation style's c is zero.
    window.setNavigationBarContrastEnforced(navigationBarStyle.c == 0);
    Dispatcher2 dispatcher2 = new Dispatcher2(view);
    // API 35 and up, API 30 to 34, and older levels each get their own controller class, all
    // sharing the same dispatcher.
    WindowInsetsControllerCompat windowInsetsControllerCompat = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, dispatcher2) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, dispatcher2) : new InsetsControllerApi20(window, dispatcher2));
    windowInsetsControllerCompat.A(!statusBarVisible);
    windowInsetsControllerCompat.z(!navigationBarVisible);
  }
}
