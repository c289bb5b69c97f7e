/*
 * Layout modifier node holding a mutable zIndex. It measures its child with the same constraints
 * and reports the child's own width and height.
 */
package unnamed;

import kotlin.collections.MapsKt;


public final class ZIndexNode extends Node2 implements LayoutModifierNode {

    public float zIndex;

    @Override
    public final Layout2 measure(LayoutScope scope, Measurable measurable, long constraints) {
        MeasuredNode measuredNode = measurable.F(constraints);
        // No alignment lines are reported, and placement is left to PlacementLambda variant 9 with
        // the measured child and this node.
        return scope.e0(measuredNode.width, measuredNode.height, MapsKt.emptyMap(), new PlacementLambda(9, measuredNode, this));
    }

    @Override
    public final String toString() {
        return ComposerIntSetter.h(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
