/*
 * Gives a node graphics-layer behaviour. When drawing, it gets a shape and a clip flag, and binds
 * that shape to the draw statement only if clipping is on. It takes these values from the
 * coordinator's stored layer state when there is one. Otherwise it runs the block against a
 * shared, freshly reset scope and reads them back from that scope. Measuring passes the child's
 * size through unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;


public final class BlockGraphicsLayerModifier extends Node2 implements LayoutNodeModifier, DrawNodeModifier {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 callback) {
        this.block = callback;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return false;
    }

    @Override
    public final void draw(WorkStatement workStatement) {
        ValueProvider valueProvider;
        boolean clip;
        LayerCoordinator coordinator = EmptyArrays.requireCoordinator(this, 2);
        // Stored layer state takes priority, so the block is not run again for this draw.
        if (coordinator.hasLayerState) {
            valueProvider = coordinator.lastShape;
            clip = coordinator.lastClip;
        } else {
            // One shared scope is created once and reset before each use
            OffsetModifier offsetModifier = SharedState.graphicsLayerScope;
            if (offsetModifier == null) {
                SharedState.graphicsLayerScope = new OffsetModifier();
            } else {
                offsetModifier.reset();
            }
            OffsetModifier offsetModifier2 = SharedState.graphicsLayerScope;
            // Density and size are set after the reset so the block sees this node's current
            // values rather than defaults.
            offsetModifier2.density = coordinator.layoutNode.density;
            offsetModifier2.size = ArrayUtils.toSize(coordinator.measuredSize);
            // Run the block with the current snapshot entered, then restore it
            ContextAware current = SnapshotUtil.currentSnapshot();
            Function1 readObserver = null;
            if (current != null) {
                readObserver = current.getReadObserver();
            }
            // The finally block restores the previous snapshot and read observer even if the block
            // throws.
            ContextAware previous = SnapshotUtil.makeCurrent(current);
            try {
                this.block.invoke(offsetModifier2);
            } finally {
                SnapshotUtil.restoreCurrent(current, previous, readObserver);
            }
            valueProvider = offsetModifier2.shape;
            clip = offsetModifier2.clip;
        }
        // With clip off, the shape is ignored and nothing is bound to the statement.
        if (!clip) {
            return;
        }
        WorkStatementBinder.bind(workStatement, valueProvider);
    }

    @Override
    public final Layout2 measure(LayoutScope layoutScope, Measurable measurable, long j) {
        // Constraints go to the child unchanged, and the layout takes the child's width and height
        // with no alignment lines.
        Placeable placeable = measurable.measure(j);
        return layoutScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementBlock(2, placeable, this));
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
