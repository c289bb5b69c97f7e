/*
 * Tracks a current index, a last index, an offset and a dirty flag, and offers static helpers that
 * find the item or line just beyond the visible grid cells.
 */
package unnamed;

public final class LaneNavigator {
    public int currentIndex;
    public boolean isDirty;
    public float offset;
    public final CallbackList items;
    public int lastIndex;

    /**
     * Both indices start at -1, and items starts empty with room for 16 entries.
     */
    public LaneNavigator() {
        items = new CallbackList(new IndexInterval[16], 0);
        currentIndex = -1;
        lastIndex = -1;
    }

    /**
     * Returns the index after the last visible cell or before the first; for example, visible
     * cells 10 to 19 give 20 or 9.
     */
    public static int adjacentIndex(GridLayoutState layoutInfo, boolean forward) {
        if (forward) {
            return ((GridCell) CollectionUtils2.lastItem(layoutInfo.visibleItems)).getIndex() + 1;
        }
        return ((GridCell) CollectionUtils2.firstItem(layoutInfo.visibleItems)).getIndex() - 1;
    }

    /**
     * Works like adjacentIndex, but by row for Vertical orientation and by column otherwise.
     */
    public static int adjacentLine(GridLayoutState layoutInfo, boolean forward) {
        if (forward) {
            return (layoutInfo.orientation == jp5.Vertical ? ((GridCell) CollectionUtils2.lastItem(layoutInfo.visibleItems)).row() : ((GridCell) CollectionUtils2.lastItem(layoutInfo.visibleItems)).column()) + 1;
        }
        return (layoutInfo.orientation == jp5.Vertical ? ((GridCell) CollectionUtils2.firstItem(layoutInfo.visibleItems)).row() : ((GridCell) CollectionUtils2.firstItem(layoutInfo.visibleItems)).column()) - 1;
    }
}
