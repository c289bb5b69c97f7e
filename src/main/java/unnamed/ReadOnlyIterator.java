/*
 * Iterator over a SlotTable that keeps its source, owner and flags. It rejects removal because the
 * collection it walks is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator
implements Iterator,
ReadOnlyMarker {
    public final SlotTable source;
    public final GroupOwner owner;
    public final int flags;
    public int index;
    public final int expectedModCount;

    public ReadOnlyIterator(SlotTable source, int flags, GroupCallback callback, GroupOwner owner) {
        this.source = source;
        this.flags = flags;
        this.owner = owner;
        // Snapshots the table's version at construction time.
        this.expectedModCount = source.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
