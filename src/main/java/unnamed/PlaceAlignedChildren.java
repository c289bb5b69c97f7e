/*
 * Places up to three measured children in one row: an optional start child at x 0, a required
 * middle child at middleX on the top edge, and an optional end child directly after the middle's
 * width. Start and end are each centred vertically within height by their own heights.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class PlaceAlignedChildren implements Function1 {
    public final Placeable start;
    public final int startHeight;
    public final int height;
    public final Placeable middle;
    public final int middleX;
    public final Placeable end;
    public final int endHeight;

    public PlaceAlignedChildren(final Placeable start, final int startHeight, final int height, final Placeable middle, final int middleX, final Placeable end, final int endHeight) {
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
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)receiver;
        Placeable start = this.start;
        int height = this.height;
        if(start != null) {
            // vertically centred within the row height
            int offsetY = Math.round(((float)(height - this.startHeight)) / 2.0f * 1.0f);
            placementScope.place(start, 0, offsetY, 0.0f);
        }
        Placeable middle = this.middle;
        int middleX = this.middleX;
        placementScope.place(middle, middleX, 0, 0.0f);
        Placeable end = this.end;
        if(end != null) {
            // Same centring as the start child: height 48 and endHeight 21 give 13.5, which
            // Math.round turns into 14.
            int offsetY = Math.round(((float)(height - this.endHeight)) / 2.0f * 1.0f);
            // The middle child is read without a null check, so it must be present whenever this
            // runs.
            placementScope.place(end, middleX + middle.getWidth(), offsetY, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
