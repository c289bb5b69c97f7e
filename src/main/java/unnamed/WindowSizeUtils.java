/*
 * Decides whether the current window is wide enough for a width size class above class value 0. It
 * reads a density holder from the composition, picks a window-metrics calculator by SDK level, and
 * converts the window size through that holder. It then chooses a width class from the supported
 * set, and also validates the height. Negative dimensions or an empty supported set are logged and
 * give false rather than throwing.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;

public abstract class WindowSizeUtils {
    /**
     * A composition local key whose default value comes from SizeClassBuilder(9).
     */
    public static final CompositionLocalKey sizeClasses = new CompositionLocalKey(new SizeClassBuilder(9));

    public static final boolean isWidthAtLeastSizeClass(ActivityHolder activityHolder, Composer composer) {
        ContextValue contextValue = activityHolder.context;
        ((Composer) composer).consume(CompositionLocals.firstLocal);
        // The density local supplies the holder that converts the window size; the local read just
        // before it is consumed and its value discarded.
        ThemeHolder themeHolder = (ThemeHolder) ((Composer) composer).consume(LocalTypography.density);
        SystemHolder systemHolder = SystemHolder.INSTANCE;
        systemHolder.getClass();
        WindowInfo windowInfo = WindowInfoHolder.SIZE;
        windowInfo.getClass();
        // API 34 and later, API 30 to 33, and older releases each use a different calculator.
        int sdk = Build.VERSION.SDK_INT;
        // The window size source depends on the API level
        long j = themeHolder.toPixelSize(SizeProvider.of((sdk >= 34 ? CompatApi34TextMetrics.INSTANCE : sdk >= 30 ? CompatApi30TextMetrics.INSTANCE : CompatLegacyTextMetrics.INSTANCE)
                .getWindowSizeCalculator(contextValue, windowInfo.size).result.getSize()).getValue());
        Set set = WidthClass.SUPPORTED;
        Set set2 = HeightClass.SUPPORTED;
        float width = SizeEncoder.width(j);
        // A negative width, or a supported set with no classes, ends the check with false after
        // logging.
        if (FloatCompare.compare(width, 0.0f) < 0) {
            Logger2.error("Width must not be negative");
            return false;
        } else if (set.isEmpty()) {
            Logger2.error("Must support at least one size class");
            return false;
        } else {
            List list = WidthClass.VALUES;
            // i keeps 0 only if no listed width value is in the supported set.
            int i = 0;
            int size = list.size();
            // Last supported width class, or the first one the width reaches
            for (int i3 = 0; i3 < size; i3++) {
                int value = ((WidthClass) list.get(i3)).value;
                WidthClass widthClass = new WidthClass(value);
                if (set.contains(widthClass)) {
                    i = value;
                    // Each supported value overwrites i, and the loop stops at the first one the
                    // width reaches. If the values are listed as 600 then 0 and the width is below
                    // dpOf(600), i ends at 0.
                    if (FloatCompare.compare(width, CursorUtil.dpOf(value)) >= 0) {
                        break;
                    }
                }
            }
            // The height pass only validates: it can return false, but the class it stops on is
            // discarded and does not affect the result.
            Set supportedHeights = HeightClass.SUPPORTED;
            float height = SizeEncoder.height(j);
            if (FloatCompare.compare(height, 0.0f) < 0) {
                Logger2.error("Width must not be negative");
                return false;
            } else if (set2.isEmpty()) {
                Logger2.error("Must support at least one size class");
                return false;
            } else {
                List list2 = HeightClass.VALUES;
                int size2 = list2.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    int value = ((HeightClass) list2.get(i4)).value;
                    HeightClass heightClass = new HeightClass(value);
                    if (set2.contains(heightClass) && FloatCompare.compare(height, HeightUnits.dp(value)) >= 0) {
                        break;
                    }
                }
                Set set3 = WidthClass.SUPPORTED;
                // True only when the chosen width class converts to more dp than class value 0.
                return FloatCompare.compare(CursorUtil.dpOf(i), CursorUtil.dpOf(0)) > 0;
            }
        }
    }
}
