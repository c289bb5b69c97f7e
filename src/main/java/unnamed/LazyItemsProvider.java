/*
 * Supplies items for a lazy layout from an IntervalList of content blocks, where each block covers
 * a run of global indexes beginning at its startIndex. The constructor walks every interval once
 * to build a map of placement infos. From that map it computes the overall size as the largest
 * right and bottom edges found. Per-index calls look up the interval holding an index and hand its
 * content and type lambdas the offset within that interval.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;

public final class LazyItemsProvider implements ItemProvider {
    public final IntervalList intervals;
    public final Map itemInfos;
    public final long size;
    public final int itemCount;

    public LazyItemsProvider(IntervalList intervalList) {
        intervalList.getClass();
        this.intervals = intervalList;
        EntryMapper entryMapper = new EntryMapper(18);
        PairList pairList = CollectionUtils.newPairList();
        // The visit range ends at size - 1 inclusive, so every interval is covered.
        intervalList.forEachInRange(0, intervalList.size - 1, new IntervalVisitor(17, pairList, entryMapper));
        this.itemInfos = MapUtils.toMap(CollectionUtils.toPairs(pairList));
        float maxRight = 0.0f;
        float maxBottom = 0.0f;
        // Example: items with offsetX 10 and width 50, and offsetX 0 and width 40, give maxRight
        // 60. Both maxima start at 0, so an empty map packs a size of 0 by 0.
        for (Map.Entry entry : (Set<Map.Entry>) this.itemInfos.entrySet()) {
            PlacementInfo placementInfo = (PlacementInfo) entry.getValue();
            float width = placementInfo.width.px;
            float offsetX = placementInfo.offsetX;
            maxRight = Math.max(maxRight, width + offsetX);
            float height = placementInfo.height.px;
            float offsetY = placementInfo.offsetY;
            maxBottom = Math.max(maxBottom, height + offsetY);
        }
        this.size = KtHelpers.packSize(maxRight, maxBottom);
        this.itemCount = this.intervals.size;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * The item is wrapped in a replace group and the global index is made local. For example, in
     * an interval starting at 5, index 7 is passed to the content lambda as 2.
     */
    @Override
    public final void renderItem(int i, Object obj, Composer composeNode, int flags) {
        obj.getClass();
        Composer composer = (Composer) composeNode;
        composer.startReplaceGroup(-603431158);
        Interval intervalAt = this.intervals.intervalAt(i);
        int startIndex = intervalAt.startIndex;
        ((IntervalContent) intervalAt.content).content.invoke(Integer.valueOf(i - startIndex), composer, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final Object getKey(int i) {
        Interval intervalAt = this.intervals.intervalAt(i);
        int startIndex = intervalAt.startIndex;
        IntervalContent intervalContent = (IntervalContent) intervalAt.content;
        return new DefaultLazyKey(i);
    }

    @Override
    public final Object getContentType(int i) {
        Interval intervalAt = this.intervals.intervalAt(i);
        return ((IntervalContent) intervalAt.content).type.invoke(Integer.valueOf(i - intervalAt.startIndex));
    }
}
