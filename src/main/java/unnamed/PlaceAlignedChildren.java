package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Start and end are optional and middle is required. End is placed immediately after middle, at
 * middleX plus middle's width. Middle sits at y 0 and is not centred.
 */
public final class PlaceAlignedChildren implements Function1 {
    public final MeasuredNode start;
    public final int startHeight;
    public final int height;
    public final MeasuredNode middle;
    public final int middleX;
    public final MeasuredNode end;
    public final int endHeight;

    public PlaceAlignedChildren(final MeasuredNode start, final int startHeight, final int height, final MeasuredNode middle, final int middleX, final MeasuredNode end, final int endHeight) {
        this.start = start;
        this.startHeight = startHeight;
        this.height = height;
        this.middle = middle;
        this.middleX = middleX;
        this.end = end;
        this.endHeight = endHeight;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final PlacementScope placementScope = (PlacementScope)receiver;
        MeasuredNode start = this.start;
        int height = this.height;
        if(start != null) {
            // vertically centred within the row height
            int offsetY = Math.round(((float)(height - this.startHeight)) / 2.0f * 1.0f);
            PlacementScope.place(placementScope, start, 0, offsetY);
        }
        MeasuredNode middle = this.middle;
        int middleX = this.middleX;
        PlacementScope.place(placementScope, middle, middleX, 0);
        MeasuredNode end = this.end;
        if(end != null) {
            // End uses the same centring as start. For example, height 48 and endHeight 21 gives
            // 13.5, which Math.round makes 14.
            int offsetY = Math.round(((float)(height - this.endHeight)) / 2.0f * 1.0f);
            PlacementScope.place(placementScope, end, middleX + middle.width, offsetY);
        }
        return Unit.INSTANCE;
    }
}
