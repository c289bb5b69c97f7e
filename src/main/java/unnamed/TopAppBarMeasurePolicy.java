/*
 * Lays out a top app bar from three children tagged by layout id "navigationIcon", "actionIcons"
 * and "title". measure sizes both icons first, gives the title the width left between them, then
 * sets the bar height from the larger of the spacing in pixels and the title height, plus an
 * offset read from density. Positioning is handed to TopAppBarPlacement. The intrinsic widths add
 * up all children, and the intrinsic heights take the tallest child but never less than the
 * spacing.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TopAppBarMeasurePolicy implements MeasurePolicy {
    /**
     * Read on every measure pass; its rounded value is added to the content height when the height
     * is bounded.
     */
    public final FloatSource density;
    public final float spacing;

    public TopAppBarMeasurePolicy(FloatSource density, float spacing) {
        this.density = density;
        this.spacing = spacing;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int w) {
        // Children sit side by side, so widths add: children of 48, 120 and 96 give 264.
        int size = measurables.size();
        int intrinsicWidth = 0;
        for (int i = 0; i < size; i++) {
            intrinsicWidth += ((Measurable) measurables.get(i)).maxIntrinsicWidth(w);
        }
        return intrinsicWidth;
    }

    @Override
    public final Layout2 measure(LayoutScope layoutScope, List measurables, long constraints) {
        int size = measurables.size();
        int height = 0;
        for (int i = 0; i < size; i++) {
            Measurable navigation = (Measurable) measurables.get(i);
            // The searches nest because the title's width depends on both icons; if any of the
            // three ids is missing, measure ends in a no-such-element error.
            if (Intrinsics.areEqual(ListUtils.getLayoutId(navigation), "navigationIcon")) {
                MeasuredNode navigationNode = navigation.measure(ConstraintsUtils.copyWith(constraints, 0, 0, 0, 0, 14));
                int size2 = measurables.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Measurable actions = (Measurable) measurables.get(i2);
                    if (Intrinsics.areEqual(ListUtils.getLayoutId(actions), "actionIcons")) {
                        MeasuredNode actionsNode = actions.measure(ConstraintsUtils.copyWith(constraints, 0, 0, 0, 0, 14));
                        int titleMaxWidth;
                        // An unbounded max width is passed on as it is instead of having icon
                        // widths subtracted from Integer.MAX_VALUE.
                        if (ConstraintsUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintsUtils.maxWidth(constraints);
                        } else {
                            // Example: max width 400 with a 48-wide navigation icon and 96-wide
                            // actions leaves 256 for the title; icons wider than 400 in total
                            // leave 0.
                            titleMaxWidth = ConstraintsUtils.maxWidth(constraints) - navigationNode.width - actionsNode.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int size3 = measurables.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            Measurable title = (Measurable) measurables.get(i3);
                            if (Intrinsics.areEqual(ListUtils.getLayoutId(title), "title")) {
                                MeasuredNode titleNode = title.measure(ConstraintsUtils.copyWith(constraints, 0, titleMaxWidth, 0, 0, 12));
                                AlignmentLine firstBaseline = PresetHolder.FirstBaseline;
                                // A title without a first baseline reports Integer.MIN_VALUE,
                                // which is replaced by 0.
                                int titleBaseline = titleNode.get(firstBaseline) != Integer.MIN_VALUE ? titleNode.get(firstBaseline) : 0;
                                float offset = density.invoke();
                                // A NaN offset counts as 0; otherwise it is rounded to whole
                                // pixels.
                                int roundedOffset = Float.isNaN(offset) ? 0 : RoundingUtils.round(offset);
                                // maxHeight is the content height: spacing in pixels, or the title
                                // height if it is taller.
                                int maxHeight = Math.max(layoutScope.toPx(this.spacing), titleNode.height);
                                // With unbounded max height the offset is ignored; otherwise the
                                // sum is used only when it is non-negative, and height stays 0.
                                // Example: maxHeight 64 with offset -20 gives 44, while offset -80
                                // gives -16, so height stays 0.
                                if (ConstraintsUtils.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    height = maxHeight;
                                } else {
                                    int offsetHeight = roundedOffset + maxHeight;
                                    if (offsetHeight >= 0) {
                                        height = offsetHeight;
                                    }
                                }
                                // The bar takes the incoming max width, not the sum of its
                                // children.
                                int layoutWidth = ConstraintsUtils.maxWidth(constraints);
                                // The placement gets the measured nodes, constraints, baseline and
                                // both heights so it can place the children once the size is set.
                                TopAppBarPlacement placement = new TopAppBarPlacement(navigationNode, height, titleNode, actionsNode, constraints, layoutScope, this, titleBaseline, maxHeight);
                                return layoutScope.layout(layoutWidth, height, MapsKt.emptyMap(), placement);
                            }
                        }
                        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int h2) {
        int size = measurables.size();
        int intrinsicWidth = 0;
        for (int i = 0; i < size; i++) {
            // Same sum as the max case, using each child's minimum width.
            intrinsicWidth += ((Measurable) measurables.get(i)).minIntrinsicWidth(h2);
        }
        return intrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int w) {
        // Starts from spacing in pixels and is raised to the tallest child; an empty list gives
        // just the spacing.
        int intrinsicHeight = intrinsicMeasureScope.toPx(this.spacing);
        Integer numValueOf;
        if (measurables.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((Measurable) measurables.get(0)).maxIntrinsicHeight(w);
            int i = 1;
            int lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer numValueOf2 = ((Measurable) measurables.get(i)).maxIntrinsicHeight(w);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        // Example: spacing of 64 px with children of 40 and 56 gives 64; a 72-tall child would
        // give 72.
        return Math.max(intrinsicHeight, numValueOf != null ? numValueOf.intValue() : 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int w) {
        // Same as the max case, using each child's minimum height.
        int intrinsicHeight = intrinsicMeasureScope.toPx(this.spacing);
        Integer numValueOf;
        if (measurables.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((Measurable) measurables.get(0)).minIntrinsicHeight(w);
            int i = 1;
            int lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer numValueOf2 = ((Measurable) measurables.get(i)).minIntrinsicHeight(w);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        return Math.max(intrinsicHeight, numValueOf != null ? numValueOf.intValue() : 0);
    }
}
