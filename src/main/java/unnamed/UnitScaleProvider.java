/*
 * A Density with both scales equal to 1, so one dp equals one pixel and one sp equals one dp.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class UnitScaleProvider implements Density {
    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return 1.0f;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getFontScale() {
        return 1.0f;
    }
}
