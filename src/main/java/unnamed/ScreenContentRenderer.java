/*
 * Fills an item scope with four groups of items, in order: one item per whole hour of the time
 * range, one per page reported by the pager, then a single footer item and a single trailing item.
 * The captured height, shape, brush, padding states and content lambda are handed to the item
 * specs and composable contents of those groups.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

public final class ScreenContentRenderer implements Function1 {
    public final TimeRange range;
    public final PagerModel pagerState;
    public final float height;
    public final State shape;
    public final ConstraintsScope brush;
    public final List items;
    public final Function1 content;
    public final float spacing;
    public final State startPadding;
    public final State endPadding;

    public ScreenContentRenderer(
            TimeRange range,
            PagerModel pagerState,
            float height,
            State shape,
            ConstraintsScope brush,
            List items,
            Function1 content,
            float spacing,
            State startPadding,
            State endPadding) {
        this.range = range;
        this.pagerState = pagerState;
        this.height = height;
        this.shape = shape;
        this.brush = brush;
        this.items = items;
        this.content = content;
        this.spacing = spacing;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    public final Object invoke(Object object) {
        Visitor2 scope = (Visitor2) object;

        // First block
        int startMillis = (int) ((range.end - range.start) / 1000L / 60L / 60L);
        HourItemSpec block1 = new HourItemSpec(height, shape, 0);
        StateItemContent block2 = new StateItemContent(shape, 0);
        ListBuilder.addItems(scope, startMillis, block1,
                ComposableLambdaKt.composableLambdaInstance(1026788884, true, block2));

        // Second block
        int totalPages = ((PageInfo) pagerState.pageInfo.getValue()).pageCount();
        PageItemSpec block3 = new PageItemSpec(pagerState, height, range, brush, shape);
        ComposeLambda2 block4 = new ComposeLambda2(9, pagerState, items, content);
        ListBuilder.addItems(scope, totalPages, block3,
                ComposableLambdaKt.composableLambdaInstance(-640756419, true, block4));

        // Third block
        FooterItemSpec block5 = new FooterItemSpec(height, brush, spacing, startPadding);
        StateItemContent block6 = new StateItemContent(endPadding, 2);
        ListBuilder.addItems(scope, 1, block5,
                ComposableLambdaKt.composableLambdaInstance(591374876, true, block6));

        // Fourth block
        TrailingItemSpec block7 = new TrailingItemSpec(height, brush, startPadding, 2);
        // This last group has no composable content; PaddingModifier.none is passed in its place.
        ListBuilder.addItems(scope, 1, block7, PaddingModifier.none);

        return Unit.INSTANCE;
    }
}
