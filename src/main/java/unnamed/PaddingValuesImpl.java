/*
 * Immutable padding with start, top, end and bottom values, where start and end turn into left and
 * right by layout direction. Equality, hashing and text output go side by side through DpUtils and
 * ComposerIntSetter.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & tests every side. A negative or NaN value makes the check false
        // and reaches PreconditionChecks.a, and by then the fields are already set.
        if ((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f)) {
            return;
        }
        PreconditionChecks.a("Padding must be non-negative");
    }
    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }
    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Example: with start 8 and end 16, left is 8 in Ltr and 16 in any other direction.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }
    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        // This mirrors the left rule: with end 16 and start 8, right is 16 in Ltr and 8 otherwise.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }
    @Override
    public final float calculateTopPadding() {
        return this.top;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValues = (PaddingValuesImpl)other;
            // Each side is compared with DpUtils.b, and all four must match.
            if (DpUtils.b(this.start, paddingValues.start)
                    && DpUtils.b(this.top, paddingValues.top)
                    && DpUtils.b(this.end, paddingValues.end)
                    && DpUtils.b(this.bottom, paddingValues.bottom)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom)
                + ComposerIntSetter.a(ComposerIntSetter.a(Float.hashCode(this.start)
                                * 31, this.top, 31), this.end, 31);
    }
    @Override
    public final String toString() {
        return "PaddingValues(start="
                + DpUtils.c(this.start)
                + ", top="
                + DpUtils.c(this.top)
                + ", end="
                + DpUtils.c(this.end)
                + ", bottom="
                + DpUtils.c(this.bottom)
                + ")";
    }
}
