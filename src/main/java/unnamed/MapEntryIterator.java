/*
 * Walks a map container by position and hands itself out as the Map.Entry for the current slot, so
 * there is one entry object for the whole iteration. The index and last fields mark the current
 * and final positions, and retained records whether next() has placed the iterator on a slot that
 * is still present. getKey, getValue, setValue, equals and hashCode read or write the container at
 * index, and call reject while retained is false. remove() deletes the current slot and moves both
 * index and last back by one, so the next call to next() lands on the same position again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// The iterator doubles as the Map.Entry for the element it currently points at.
public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * Set by next() and cleared by remove(), so each next() allows at most one remove() and the
     * entry accessors only work between these two calls.
     */
    public boolean retained;
    public final MapContainer container;
    /**
     * Position of the final element, taken from the container size when the iterator is built and
     * lowered by each remove(); for a size of 3 it starts at 2.
     */
    public int last;
    /**
     * Starts one before the first slot so that the first next() moves to position 0.
     */
    public int index;

    /**
     * An empty container gives last = -1, so hasNext() is false from the start.
     */
    public MapEntryIterator(MapContainer container) {
        this.container = container;
        this.last = container.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (retained) {
            boolean equalsSafe = false;
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)obj;
                Object key = entry.getKey();
                IndexedMap container = this.container;
                if (Intrinsics.areEqual(key, container.keyAt(index)) && Intrinsics.areEqual(entry.getValue(), container.valueAt(index))) {
                    equalsSafe = true;
                }
            }
            return equalsSafe;
        } else {
            ConcurrentModificationGuard.reject("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (retained) {
            return container.keyAt(index);
        } else {
            ConcurrentModificationGuard.reject("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (retained) {
            return container.valueAt(index);
        } else {
            ConcurrentModificationGuard.reject("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        // With last = 2, index goes -1, 0, 1, 2 and hasNext() turns false once index reaches 2.
        return index < last;
    }

    @Override
    public final int hashCode() {
        if (retained) {
            Object obj = container.keyAt(index);
            Object obj2 = container.valueAt(index);
            int obj_hashcode = 0;
            int k_hashcode = obj == null ? 0 : obj.hashCode();
            if (obj2 != null) {
                obj_hashcode = obj2.hashCode();
            }
            // Key hash XOR value hash, with a null key or value counting as 0, as the Map.Entry
            // hashCode contract requires.
            return k_hashcode ^ obj_hashcode;
        }
        ConcurrentModificationGuard.reject("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            retained = true;
            return this;
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (retained) {
            container.removeAt(index);
            // For index 1 and last 2 this leaves index 0 and last 1, so next() moves back to
            // position 1.
            index--;
            last--;
            retained = false;
        } else {
            // Reached when remove() comes before any next() or is called twice in a row, so
            // nothing is removed.
            ConcurrentModificationGuard.verifyUnchanged();
        }
    }

    @Override
    public final Object setValue(Object obj) {
        if (retained) {
            return container.setValueAt(index, obj);
        }
        ConcurrentModificationGuard.reject("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Uses the checked accessors, so it also hits reject when no element is retained.
        return getKey() + "=" + getValue();
    }
}
