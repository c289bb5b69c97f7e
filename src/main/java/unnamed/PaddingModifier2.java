/*
 * Layout node that pads its child: it shrinks the constraints by the rounded padding, measures the
 * child, then grows the result back within the incoming constraints.
 */
package unnamed;

import kotlin.collections.MapsKt;


public final class PaddingModifier2
extends NodeBase
implements LayoutNodeModifier {
    public float startPadding;
    public float topPadding;
    public float endPadding;
    public float bottomPadding;
    public boolean enforceConstraints;

    @Override
    public final Layout2 measure(LayoutScope scope, Measurable measurable, long l) {
        int start = scope.roundToPx(this.startPadding);
        int horizontal = scope.roundToPx(this.endPadding) + start;
        int top = scope.roundToPx(this.topPadding);
        int vertical = scope.roundToPx(this.bottomPadding) + top;
        // E.g. start 10 and end 6 px give horizontal 16; the child is measured with constraints
        // offset by -16, and a child 100 wide gives 116, clamped to the original constraints.
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, l));
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, l);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, l);
        PlacementLambda placement = new PlacementLambda(11, this, placeable);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
