/*
 * Measures its single child with the incoming constraints and reports a layout exactly the child's
 * measured size, placing it through a ut6 built from the stored holder, policy flag, start and end
 * offsets and scroller state. scope.e0 receives the width, height, zg2.c and that placement.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutLambda implements Function3 {

    public final ValueHolder3 store;
    public final boolean defaultPolicy;
    public final float startOffset;
    public final float endOffset;
    public final ValueProvider scrollerState;

    public LayoutLambda(ValueHolder3 store, boolean defaultPolicy, float startOffset, float endOffset, ValueProvider scrollerState) {
        this.store = store;
        this.defaultPolicy = defaultPolicy;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scrollerState = scrollerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        sw4 scope = (sw4) obj;
        lw4 measurable = (lw4) obj2;
        ck1 constraints = (ck1) obj3;

        // The child gets constraints.a unchanged, so it is never resized here.
        o06 placeable = measurable.F(constraints.a);

        int width = placeable.c;
        int height = placeable.f;

        ut6 placement = new ut6(placeable, store, defaultPolicy, startOffset, endOffset, scrollerState);

        return scope.e0(width, height, zg2.c, placement);
    }
}
