/*
 * Base for iterators over a CompactHashMap's entry slots. index walks forward to the next live
 * slot, skipping slots whose links value is negative, and hasNext is true while it is below
 * map.size. lastReturned is the slot that remove deletes, -1 when there is none, and
 * expectedModCount is compared with the map's modCount to detect changes made outside the
 * iterator.
 */
package unnamed;

public abstract class MapIterator {
    public int index;
    public final CompactHashMap map;
    public int lastReturned;
    public int expectedModCount;

    public MapIterator(CompactHashMap map) {
        this.map = map;
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        // Positioning index on the first live slot here makes hasNext correct before anything is
        // returned.
        advanceToNextEntry();
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            ConcurrentModificationGuard.throwConcurrentModification();
        }
    }

    public final void advanceToNextEntry() {
        // A negative links value marks an empty slot; reaching map.size ends the walk and makes
        // hasNext false.
        while (this.index < this.map.size && this.map.links[this.index] < 0) {
            this.index++;
        }
    }

    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    public final void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            CompactHashMap compactHashMap = this.map;
            compactHashMap.checkMutable();
            compactHashMap.removeEntry(this.lastReturned);
            this.lastReturned = -1;
            // Resyncing expectedModCount after the iterator's own removal keeps the next check
            // from throwing, and resetting lastReturned makes a second remove without a new
            // element fail with an illegal-state error.
            this.expectedModCount = compactHashMap.modCount;
            return;
        }
        ConcurrentModificationGuard.throwIllegalState("Call next() before removing element from the iterator.");
    }
}
