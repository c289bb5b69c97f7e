package unnamed;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

/**
 * androidx.activity's SystemBarStyle as its private constructor is called (light scrim, dark scrim,
 * night mode 1 light / 2 dark / 0 auto, dark-mode test), built through its public factories.
 */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        if (nightMode == 2) {
            style = SystemBarStyle.dark(lightScrim);
        } else if (nightMode == 1) {
            style = SystemBarStyle.light(lightScrim, darkScrim);
        } else {
            style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        }
    }
}
