/*
 * Turns a delegate's proposed offset into one measured from the current page offset in whole page
 * steps. For right-to-left horizontal layouts, it mirrors the offset.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class RtlOffsetCalculator implements OffsetCalculator {
    public final ScrollLayoutState layoutState;
    public final OffsetCalculator delegate;
    public final LayoutDirection layoutDirection;

    public RtlOffsetCalculator(ScrollLayoutState layoutState, OffsetCalculator delegate, LayoutDirection layoutDirection) {
        this.layoutState = layoutState;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeOffset(float value, float delta, float bound) {
        boolean exceeds;
        float result;
        OffsetCalculator calculator = this.delegate;
        float target = calculator.computeOffset(value, delta, bound);
        // exceeds is true for positive values when moving by delta passes bound, and otherwise
        // when the move ends at 1.0 or less.
        if (value > 0.0f) {
            exceeds = value + delta > bound;
        } else {
            Map table = SharedTables.table;
            exceeds = value + delta <= 1.0f;
        }
        float abs = Math.abs(target);
        if (abs == 0.0f || !exceeds) {
            int offset = layoutState.offset;
            MutableState forwardState = layoutState.forwardState;

            // offset is an int, so this is true only when it is exactly 0, and then the result is
            // 0.
            if (Math.abs(offset) < 1.0E-6d) {
                result = 0.0f;
            } else {
                result = (layoutDirection != LayoutDirection.Rtl || layoutState.layoutInfo().orientation != Orientation.Horizontal ? layoutState.offset : -layoutState.offset + layoutState.pageSize()) * -1.0f;
                // Adds one page when forwardState is set, with the test inverted in the mirrored
                // case, then clamps the result to plus or minus bound.
                if ((layoutDirection != LayoutDirection.Rtl || layoutState.layoutInfo().orientation != Orientation.Horizontal) ? ((Boolean) forwardState.getValue()).booleanValue() : !((Boolean) forwardState.getValue()).booleanValue()) {
                    result += (float) layoutState.pageSize();
                }
                result = FloatMath.clamp(result, -bound, bound);
            }
        } else {
            result = (layoutDirection != LayoutDirection.Rtl || layoutState.layoutInfo().orientation != Orientation.Horizontal ? layoutState.offset : -layoutState.offset + layoutState.pageSize()) * -1.0f;
            // Steps one page at a time until the result reaches or passes target. For example,
            // offset 30, pageSize 100, not mirrored and target 250 give -30, 70, 170, then 270.
            while (target > 0.0f && result < target) {
                result += (float) layoutState.pageSize();
            }
            while (target < 0.0f && result > target) {
                result -= (float) layoutState.pageSize();
            }
        }
        return result;
    }
}
