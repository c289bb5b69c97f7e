/*
 * Adapts a list scroll state to layout measures by reading its current layout info on each call.
 * It reports the total item count, the index of the first visible item, whether anything is
 * visible, the scroll index, and an estimate of how many items fit in the viewport. Nothing is
 * cached, so each answer reflects the layout at the moment of the call.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FlexLayoutMeasures implements LayoutMeasures {
    public final ListScrollState layoutOwner;

    public FlexLayoutMeasures(ListScrollState layoutOwner) {
        this.layoutOwner = layoutOwner;
    }

    @Override
    public final int getSize() {
        return this.layoutOwner.layoutInfo().totalItemsCount;
    }

    @Override
    public final int getFirstIndex() {
        // Requires at least one visible item, because CollectionsKt.first throws on an empty list;
        // hasChildren reports whether that holds.
        return ((ListItemInfo) CollectionsKt.first(this.layoutOwner.layoutInfo().visibleItems)).index;
    }

    @Override
    public final int getAverageSpan() {
        ListScrollState owner = this.layoutOwner;

        if (owner.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }

        ListLayoutInfo layoutInfo  = owner.layoutInfo();
        long viewportSize = layoutInfo.viewportSize;
        // The main axis is read from the low 32 bits of the packed size for vertical lists and
        // from the high 32 bits otherwise.
        int viewportMainSize = (int) (layoutInfo.orientation == Orientation.Vertical ?
                (viewportSize & 0xFFFFFFFFL) : (viewportSize >> 32));

        ListLayoutInfo info  = owner.layoutInfo();
        List<ListItemInfo> visibleItems = info.visibleItems;

        int averageSize = 0;

        if (!visibleItems.isEmpty()) {
            int sum = 0;
            for (int i = 0, size = visibleItems.size(); i < size; i++) {
                ListItemInfo item = visibleItems.get(i);
                long itemSize = item.size;
                int mainSizeOfItem = (int) (info.orientation == Orientation.Vertical ?
                        (itemSize & 0xFFFFFFFFL) : (itemSize >> 32));
                sum += mainSizeOfItem;
            }
            int count = visibleItems.size();
            int avgMainSizeOfItem = sum / count;

            // average item size plus spacing
            averageSize = info.spacing + avgMainSizeOfItem;
        }

        if (averageSize != 0) {
            // Example: a 1000-pixel viewport with items averaging 90 plus 10 of spacing gives 1000
            // / 100 = 10; any quotient below 1 falls through to the return of 1.
            int result = viewportMainSize / averageSize;
            if (result >= 1) return result;
        }

        // at least one item
        return 1;
    }

    @Override
    public final boolean hasChildren() {
        return !this.layoutOwner.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getDepth() {
        return ((MutableIntState) this.layoutOwner.scrollPosition.indexState).getIntValue();
    }
}
