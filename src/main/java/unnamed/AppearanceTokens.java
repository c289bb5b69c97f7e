package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/**
 * R8-merged holder of library constants; here the coroutine-context keys of two Compose
 * interfaces, each the real one's.
 */
public final class AppearanceTokens {
    private AppearanceTokens() {
    }

    /** MotionDurationScale.Key, the key AlphaKeyed (the MotionDurationScale copy) reports. */
    public static final CoroutineContext.Key alphaKey = MotionDurationScale.Key;

    /** MonotonicFrameClock.Key, the key ProcessingStep (the MonotonicFrameClock copy) reports. */
    public static final CoroutineContext.Key PROCESSING_STEP_KEY = MonotonicFrameClock.Key;

    /**
     * HomeScreen's background brush and vertical padding (dp). Their values were R8 constants that
     * the tree does not hold: here no background (SolidColor(Color.Transparent), packed 0) and 0 dp.
     */
    public static final Brush screenBackground = ColorUtil.solid(0L);
    public static final float screenPadding = 0.0F;
}
