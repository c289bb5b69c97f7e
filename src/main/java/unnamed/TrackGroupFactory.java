/*
 * Builds one TrackInfo for each track in a group and returns them as a read-only list. All of them
 * share a new TrackContext and the offset that groupIndex selects from offsets. supports gives
 * each track's support value by its index.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupFactory implements TrackFactory
{
    public final SelectionProvider provider;
    public final SelectionParameters allocator;
    public final boolean adaptive;
    public final int[] offsets;
    
    public TrackGroupFactory(final SelectionProvider provider, final SelectionParameters allocator, final boolean adaptive, final int[] offsets) {
        super();
        this.provider = provider;
        this.allocator = allocator;
        this.adaptive = adaptive;
        this.offsets = offsets;
    }
    
    @Override
    public final ReadOnlyList create(final int groupIndex, final TrackGroup group, final int[] supports) {
        final SelectionParameters allocator = this.allocator;
        final TrackContext context = new TrackContext(this.provider, allocator);
        // groupIndex must be a valid index into offsets, and supports needs at least group.length
        // entries.
        final int offset = this.offsets[groupIndex];
        final FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        RoundingUtils.checkNonNegative(4, "initialCapacity");
        // The array starts with 4 slots and is copied into a larger one whenever expandedCapacity
        // returns more than its current length.
        Object[] items = new Object[4];
        int size = 0;
        for (int i = 0; i < group.length; i++) {
            final TrackInfo info = new TrackInfo(groupIndex, group, i, allocator, supports[i], this.adaptive, context, offset);
            final int length = items.length;
            final int newSize = size + 1;
            final int capacity = CapacityPolicy.expandedCapacity(length, newSize);
            if (capacity > items.length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[size] = info;
            size = newSize;
        }
        // Only the first size slots are exposed; a group with no tracks gives a list of size 0.
        return FrozenList.asList(items, size);
    }
}
