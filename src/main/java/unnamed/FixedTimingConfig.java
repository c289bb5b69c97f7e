/*
 * Supplies fixed gesture thresholds to Compose: a 300 ms double-tap timeout, a 400 ms long-press
 * timeout, no minimum double-tap gap, and a 16-pixel touch slop.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

public final class FixedTimingConfig implements ViewConfiguration {
    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long getDoubleTapTimeoutMillis() {
        return 300L;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long getLongPressTimeoutMillis() {
        return 400L;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long getDoubleTapMinTimeMillis() {
        // Zero lets a second tap count as a double tap however quickly it follows the first.
        return 0L;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final float getTouchSlop() {
        return 16.0f;
    }
}
