/*
 * Measures a child with loosened minimum constraints and reports a size clamped back into the
 * original constraints. The child and that size go to a PlacementAction, so a child smaller than
 * the minimum can still be positioned inside the larger box.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;


public final class OrientedLayoutModifier extends NodeBase implements MeasureModifier {
    public Function2 alignment;
    public ScopeToken2 orientation;

    @Override
    public Layout2 measure(LayoutScope layoutScope, Measurable measurable, long j) {
        int i;
        int i2;
        // Vertical keeps the incoming minimum width and drops the minimum height to 0, Horizontal
        // does the reverse, and any other value drops both minimums.
        boolean z = this.orientation == ScopeToken2.Vertical;
        boolean z2 = this.orientation == ScopeToken2.Horizontal;
        if (z) {
            i = Constraints.minWidth(j);
        } else {
            i = 0;
        }
        if (z2) {
            i2 = Constraints.minHeight(j);
        } else {
            i2 = 0;
        }
        Placeable placeable = measurable.measure(ConstraintsFactory.create(i, Constraints.maxWidth(j), i2, Constraints.maxHeight(j)));
        // With a minimum of 100 and a maximum of 300, a child 80 wide is reported as 100, leaving
        // 20 for placement.
        int coerceIn = RangesKt.coerceIn(placeable.width, Constraints.minWidth(j), Constraints.maxWidth(j));
        int coerceIn2 = RangesKt.coerceIn(placeable.height, Constraints.minHeight(j), Constraints.maxHeight(j));
        return layoutScope.layout(coerceIn, coerceIn2, MapsKt.emptyMap(), new PlacementAction(this, coerceIn, placeable, coerceIn2, layoutScope));
    }
}
