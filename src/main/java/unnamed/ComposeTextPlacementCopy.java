/*
 * Implements Function1 as three one-argument lambdas chosen by kind, and each returns Unit. Kind 1
 * edits a text buffer and moves its cursor. Kind 3 places a measured node at a clamped scroll
 * offset along one axis. Any other kind lays out text, updates a scroller and places the node at
 * the negated scroll offset. invoke casts arg0, arg1 and the argument to a different type for each
 * kind, so they must match it. The shown constructor builds only kind 3.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Kinds 1, 3 and the default of ChannelQueryFunction, library lambdas that R8 merged into it: kind 1
// is compose-foundation's commitText on the text field's editing buffer (replace the selection or
// composition, apply the annotations, place the cursor); kind 3 is compose-foundation 1.9.x
// ScrollNode.measure's placement lambda, which writes Placeable.PlacementScope's private
// motionFrameOfReferencePlacement; the default is the text field's scroll placement
// (TextFieldScrollerPosition.update then place). No program file builds these kinds.
public final class ComposeTextPlacementCopy implements Function1 {
    /**
     * Picks the branch in invoke; 1 and 3 are matched and every other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Read by every branch: the cursor shift in kind 1, the upper bound of the offset in kind 3,
     * and the third argument of the scroller update in the default branch.
     */
    public final int index;
    public final Object arg0;
    public final Object arg1;

    public ComposeTextPlacementCopy(OffsetNode arg0, int index, MeasuredNode arg1) {
        this.kind = 3;
        this.arg0 = arg0;
        this.index = index;
        this.arg1 = arg1;
    }

    public final Object invoke(Object object) {
        int kind = this.kind;
        Object type = this.arg1;
        Object arg = this.arg0;
        switch (kind) {
            case 1: {
                String replacement = (String) arg;
                List styles = (List) type;
                ResponseBody builder = (ResponseBody) object;

                TextSpan selection = builder.selection;
                if (selection != null) {
                    // The selection packs start into the high 32 bits and end into the low 32. For
                    // example, packed 0x0000000500000009 replaces characters 5 to 9.
                    int start = (int) (selection.packed >> 32);
                    int end = (int) (selection.packed & 0xFFFFFFFFL);
                    CompatUtils.replaceTextMinimal(builder, start, end, replacement);
                    // Styles cover only the inserted characters, so an empty replacement applies
                    // none.
                    if (replacement.length() > 0) {
                        builder.applyStyles(start, replacement.length() + start, styles);
                    }
                } else {
                    int start = TextSpan.start(builder.range);
                    CompatUtils.replaceTextMinimal(builder, start, TextSpan.end(builder.range), replacement);
                    if (replacement.length() > 0) {
                        builder.applyStyles(start, start + replacement.length(), styles);
                    }
                }

                int start = TextSpan.start(builder.range);
                // A positive index puts the cursor index - 1 after the range start. Otherwise it
                // moves back by the replacement length: index 3 gives start + 2, and index 0 with
                // "ab" gives start - 2.
                int newOffset = index > 0 ? start + index - 1 : start + index - replacement.length();
                // Clamps to [0, text length], so a negative result becomes 0; the selection is
                // then collapsed at that point.
                int clamped = FloatMath.clamp(newOffset, 0, builder.text.length());
                builder.select(TextRanges.pack(clamped, clamped));
                return Unit.INSTANCE;
            }

            case 3: {
                OffsetNode container = (OffsetNode) arg;
                MeasuredNode node = (MeasuredNode) type;
                PlacementContext scope = (PlacementContext) object;

                // A negative scroll position counts as 0.
                int itemCount = container.scrollState.position.intValue();
                if (itemCount < 0) {
                    itemCount = 0;
                }
                // The offset is minus the smaller of index and position. For example, index 50 and
                // position 30 give -30, applied to y when vertical and to x otherwise.
                int offset = -(index > itemCount ? itemCount : index);
                int xOffset = container.isVertical ? 0 : offset;
                int yOffset = container.isVertical ? offset : 0;

                // The placing flag is true only while this placement call runs.
                scope.placing = true;
                PlacementContext.placeWithDefaults(scope, node, xOffset, yOffset, null, 12);
                scope.placing = false;
                return Unit.INSTANCE;
            }

            default: {
                ScrollingTextNode holder = (ScrollingTextNode) arg;
                MeasuredNode node = (MeasuredNode) type;
                PlacementContext scope = (PlacementContext) object;

                int pane = holder.pane;
                ScrollerState scrollableUtils = holder.scroller;
                DisplayText text = holder.transformed;
                // The provider may return null, and then no previous layout is passed on.
                LayoutHolder data = (LayoutHolder) holder.layoutProvider.invoke();
                TextLayoutSnapshot previous = null;
                if (data != null) {
                    previous = data.layout;
                }

                Bounds layout = TextLayoutHelper.layoutFor(scope, pane, text, previous, false, node.measuredWidth);
                scrollableUtils.update(Axis.Vertical, layout, index, node.measuredHeight);

                // Read after update so it uses the new offset; -12.6 rounds to -13 pixels.
                float offset = -scrollableUtils.offset.floatValue();
                PlacementContext.placeAt(scope, node, 0, Math.round(offset));
                return Unit.INSTANCE;
            }
        }
    }
}
