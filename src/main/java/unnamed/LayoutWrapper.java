/*
 * Inner layout coordinator for a UI node: measuring, intrinsic sizes and drawing are handed to the
 * node's measure and intrinsics policies and to its children. It owns a tail node that points back
 * to itself, and an optional lookahead delegate that is created when the node has a lookahead root
 * or later on demand. Alignment queries go to that delegate when present; otherwise they lay out
 * children and read the recorded lines. Hit testing walks placed children from the top of the
 * z-order down. A shared outline paint, built once in the static initializer, draws the bounds
 * when the owner asks for them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutWrapper extends LayoutCoordinator {

    /**
     * Stroke paint of width 1 in the outline color, read only by drawContent to outline layout
     * bounds.
     */
    public static final DrawPaint defaultStyle;
    public final TailNode rootLayoutNode;
    public InnerLookahead lookaheadDelegate;

    public LayoutWrapper(UiNode yc) {
        super(yc);
        // The tail node starts with no flags and its coordinator is this wrapper, so
        // getRootLayoutNode hands out a node tied back to it.
        this.rootLayoutNode = new TailNode();
        this.rootLayoutNode.flags = 0;
        this.rootLayoutNode.coordinator = this;
        // A delegate exists from the start only if the node already has a lookahead root;
        // createLookaheadDelegate can add one later.
        this.lookaheadDelegate = yc.lookaheadRoot != null ? new InnerLookahead(this) : null;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        UiNode yc = layoutNode;
        return yc.getIntrinsicsPolicy().minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        UiNode yc = layoutNode;
        return yc.getIntrinsicsPolicy().maxIntrinsicWidth(height);
    }

    @Override
    public final MeasuredNode measure(long constraints) {
        setMeasurementConstraints(constraints);
        UiNode node = layoutNode;
        CallbackList children = node.getChildren();
        Object[] items = children.content;
        // Resets each child's parent-usage to NotUsed before the policy runs, so no usage from an
        // earlier pass carries over.
        for (int i = 0, n = children.size; i < n; ++i) {
            UiNode yc = (UiNode) items[i];
            MeasurePass yc2 = yc.layoutDelegate.measurePass;
            yc2.usageByParent = ParentUsage.NotUsed;
        }

        // The policy measures the children against this coordinator; its result becomes this
        // coordinator's measure result, and the wrapper itself is returned.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void drawContent(Canvas2 canvas, DrawLayer drawContext) {
        UiNode yc = layoutNode;
        NodeOwner owner = OwnerLookup.requireOwner(yc);
        CallbackList children = yc.getZSortedChildren();
        Object[] items = children.content;

        // Children are drawn in z-sorted order, and unplaced ones are skipped.
        for (int i = 0, n = children.size; i < n; ++i) {
            UiNode child = (UiNode) items[i];
            if (child.isPlaced()) {
                child.draw(canvas, drawContext);
            }
        }

        if (((OwnerView) owner).getShowLayoutBounds()) {
            Canvas2 canvas2 = canvas;
            DrawPaint defaultStyle = LayoutWrapper.defaultStyle;
            long size = measuredSize;
            // measuredSize packs width in the high 32 bits and height in the low 32 bits; for
            // 100x40 the rectangle runs from 0.5 to 99.5 by 0.5 to 39.5, which centres the 1-pixel
            // stroke on the edge pixels.
            int w = (int) (size >> 32);
            float w0 = (float) w - 0.5F;
            int h = (int) (size & 4294967295L);
            float h0 = (float) h - 0.5F;
            canvas2.drawRect(0.5F, 0.5F, w0, h0, defaultStyle);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        UiNode yc = layoutNode;
        return yc.getIntrinsicsPolicy().minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        UiNode yc = layoutNode;
        return yc.getIntrinsicsPolicy().maxIntrinsicHeight(width);
    }

    @Override
    public final void draw(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);

        // During shallow placing, the measure pass is not told the node was placed.
        boolean shallow = shallowPlacing;
        if (!shallow) {
            UiNode yc = layoutNode;
            MeasurePass yc2 = yc.layoutDelegate.measurePass;
            yc2.onNodePlaced();
        }
    }

    @Override
    public final void createLookaheadDelegate() {
        // An existing delegate is kept, so repeated calls are harmless.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new InnerLookahead(this);
        }
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final Node2 getRootLayoutNode() {
        return this.rootLayoutNode;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        InnerLookahead lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            return lookaheadDelegate.calculateAlignmentLine(alignmentLine);
        } else {
            // Without a lookahead delegate, the line is computed from the node's own measure pass.
            MeasurePass pass = layoutNode.layoutDelegate.measurePass;
            AlignmentState alignments = pass.alignments;
            boolean querying = pass.queryingAlignments;
            // Unless alignments are already being queried, this records whether the line was used
            // in measure or in layout; while measuring with dirty alignments, it also marks layout
            // and child layout pending.
            if (!querying) {
                if (pass.delegate.state == LayoutPhase.Measuring) {
                    alignments.usedDuringMeasure = true;
                    if (alignments.dirty) {
                        pass.layoutPending = true;
                        pass.childrenLayoutPending = true;
                    }
                } else {
                    alignments.usedDuringLayout = true;
                }
            }

            PlaceableCoordinator inner = pass.getInnerCoordinator();
            // placingForAlignment is set only around layoutChildren and then restored to its prior
            // value, so a nested query keeps the outer state.
            boolean wasPlacing = inner.placingForAlignment;
            inner.placingForAlignment = true;
            pass.layoutChildren();
            inner.placingForAlignment = wasPlacing;
            Integer result = (Integer) alignments.lines.get(alignmentLine);
            // Integer.MIN_VALUE is returned for a line that was not recorded.
            return result != null ? result.intValue() : Integer.MIN_VALUE;
        }
    }

    @Override
    public final void hitTest(HitTestKind hitTester, long pointerPosition, HitResults hitTestResult, int hitTestSource,
            boolean isTouchEvent) {
        UiNode yc = layoutNode;
        boolean shouldHit = hitTester.shouldHitTestChildren(yc);
        boolean hitChildren = false;
        if (shouldHit) {
            if (!isPointerInBounds(pointerPosition)) {
                // outside the bounds, a touch pointer still counts while its distance to the touch target is finite
                if (PointerTypes.equalsType(hitTestSource, 1)
                        && (Float.floatToRawIntBits(distanceInTouchTarget(pointerPosition, touchTargetSize()))
                                & 0x7fffffff) < 2139095040) {
                    // The raw-bits test keeps only absolute values below 0x7f800000, the bit
                    // pattern of positive infinity, so NaN fails too; children then receive the
                    // event as a non-touch event.
                    isTouchEvent = false;
                    hitChildren = true;
                }
            } else {
                hitChildren = true;
            }
        }

        if (hitChildren) {
            // The hit depth is saved here and restored after the loop, so child tests don't leave
            // it changed.
            int depth = hitTestResult.hitDepth;
            CallbackList children = yc.getZSortedChildren();
            Object[] items = children.content;

            // Visits children from last to first in z-order, topmost first; it stops after a child
            // whose current hit has a negative high float, the first flag and not the second,
            // unless the tester lets that child share with its siblings.
            for (int i = children.size - 1; -1 < i; --i) {
                UiNode child = (UiNode) items[i];
                if (child.isPlaced()) {
                    hitTester.hitTestChild(child, pointerPosition, hitTestResult, hitTestSource, isTouchEvent);
                    long result = hitTestResult.currentHit();
                    if (CompatUtils.toHighFloat(result) < 0.0F && CompatUtils.hasFirstFlag(result)
                            && !CompatUtils.hasSecondFlag(result)
                            && !hitTester.sharesWithSiblings(hitTestResult, child)) {
                        break;
                    }
                }
            }

            hitTestResult.hitDepth = depth;
        }
    }

    static {
        DrawPaint paint = ComposeUtils.newPaint();
        int index = ColorValues.index;
        paint.setColor(ColorValues.outlineColor);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        defaultStyle = paint;
    }
}
