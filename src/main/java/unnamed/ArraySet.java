/*
 * A set kept in two parallel arrays, one of cached element hash codes and one of elements, with
 * count slots in use from index 0. Lookups go through HashIndexing.indexOf, which yields the slot
 * of a match or the complement of the slot where the element belongs. add, remove and removeAt
 * shift both arrays around that slot and grow or shrink them together. Each mutator snapshots
 * count and calls ConcurrentModificationGuard if count changed mid-operation. Iteration is handed
 * to ArraySetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, SetMarker, CollectionMarker {

     /**
      * hashes[i] caches the hash of values[i]; every reallocation replaces both arrays with ones
      * of equal length, so the two stay aligned.
      */
     public int[] hashes = EmptyArrays.INTS;
     public Object[] values = EmptyArrays.OBJECTS;
     /**
      * Number of occupied slots; slots from count onward are spare capacity.
      */
     public int count;

     /**
      * A non-positive capacity keeps the shared empty arrays, so the first add allocates.
      */
     public ArraySet(int initialCapacity) {
        if (initialCapacity > 0) {
           this.hashes = new int[initialCapacity];
           this.values = new Object[initialCapacity];
        }
     }

     @Override
     public final boolean add(Object element) {
        int oldSize = this.count;
        int index;
        int hash;
        // null is looked up with hash 0, the same value the hashes array stores for it.
        if (element == null) {
           index = HashIndexing.indexOf(this, null, 0);
           hash = 0;
        } else {
           hash = element.hashCode();
           index = HashIndexing.indexOf(this, element, hash);
        }

        if (index >= 0) {
           return false;
        }

        // Turns the not-found result into the insertion slot, e.g. -3 becomes 2.
        index = ~index;
        int[] oldHashes = this.hashes;
        // Growth when full: below 4 elements the new capacity is 4, from 4 to 7 it is 8, and from
        // 8 upward it is one and a half times the size, so 8 becomes 12.
        if (oldSize >= oldHashes.length) {
           int newSize = 8;
           if (oldSize >= 8) {
              newSize = (oldSize >> 1) + oldSize;
           } else if (oldSize < 4) {
              newSize = 4;
           }

           Object[] oldValues = this.values;
           int[] newHashes = new int[newSize];
           this.hashes = newHashes;
           this.values = new Object[newSize];
           // A count that differs from the snapshot means another caller changed the set
           // meanwhile; the guard reports it instead of copying.
           if (oldSize != this.count) {
              ConcurrentModificationGuard.throwConcurrentModification();
              return false;
           }

           if (newHashes.length != 0) {
              ArrayUtils.copyIntsDefault(oldHashes, 0, newHashes, oldHashes.length, 6);
              Object[] newValues = this.values;
              ArrayUtils.copyObjectsDefault(0, oldValues.length, 6, oldValues, newValues);
           }
        }

        // Inserting before the end shifts the slots from index to oldSize - 1 up by one to free
        // the insertion slot.
        if (index < oldSize) {
           int[] currentHashes = this.hashes;
           ArrayUtils.copyInts(currentHashes, index + 1, currentHashes, index, oldSize);
           Object[] currentValues = this.values;
           ArrayUtils.copyObjects(index + 1, index, oldSize, currentValues, currentValues);
        }

        int currentSize = this.count;
        // The element is stored only if count still equals the snapshot and the slot fits the
        // array; otherwise the guard is called.
        if (oldSize == currentSize) {
           int[] currentHashes = this.hashes;
           if (index < currentHashes.length) {
              currentHashes[index] = hash;
              this.values[index] = element;
              this.count = currentSize + 1;
              return true;
           }
        }

        ConcurrentModificationGuard.throwConcurrentModification();
        return false;
     }

     @Override
     public final boolean addAll(Collection elements) {
        elements.getClass();
        int oldSize = this.count;
        // Capacity is raised once to the combined size, counting every incoming element even if
        // some are duplicates, so the adds below do not regrow the arrays step by step.
        int required = elements.size() + oldSize;
        int sizeBefore = this.count;
        int[] oldHashes = this.hashes;
        boolean modified = false;
        if (oldHashes.length < required) {
           Object[] oldValues = this.values;
           int[] newHashes = new int[required];
           this.hashes = newHashes;
           this.values = new Object[required];
           if (sizeBefore > 0) {
              ArrayUtils.copyIntsDefault(oldHashes, 0, newHashes, sizeBefore, 6);
              Object[] newValues = this.values;
              ArrayUtils.copyObjectsDefault(0, this.count, 6, oldValues, newValues);
           }
        }

        if (this.count == sizeBefore) {
           // Each element goes through add, so duplicates are skipped and the result is true if
           // any element was new.
           for (Object element : elements) {
              modified |= add(element);
           }

           return modified;
        } else {
           ConcurrentModificationGuard.throwConcurrentModification();
           return false;
        }
     }

     @Override
     public final void clear() {
        // Swaps in the shared empty arrays instead of nulling slots, which also releases any grown
        // capacity.
        if (this.count != 0) {
           this.hashes = EmptyArrays.INTS;
           this.values = EmptyArrays.OBJECTS;
           this.count = 0;
        }

        if (this.count != 0) {
           ConcurrentModificationGuard.throwConcurrentModification();
        }
     }

     @Override
     public final boolean contains(Object element) {
        int index;
        if (element == null) {
           index = HashIndexing.indexOf(this, null, 0);
        } else {
           index = HashIndexing.indexOf(this, element, element.hashCode());
        }

        return index >= 0;
     }

     @Override
     public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
           if (!contains(element)) {
              return false;
           }
        }

        return true;
     }

     @Override
     public final boolean equals(Object other) {
        if (this == other) {
           return true;
        }

        // Equal to any Set of the same size that contains every element here, following the Set
        // contract.
        if (other instanceof Set) {
           if (this.count != ((Set) other).size()) {
              return false;
           }

           try {
              int size = this.count;

              for (int i = 0; i < size; ++i) {
                 Object element = this.values[i];
                 if (!((Set) other).contains(element)) {
                    return false;
                 }
              }

              return true;
           } catch (NullPointerException | ClassCastException e) {
              return false;
           }
        }

        return false;
     }

     @Override
     public final int hashCode() {
        // Sums the cached hashes, the same total as the Set contract's sum of element hash codes
        // with null counted as 0, so no hashCode is recomputed.
        int[] currentHashes = this.hashes;
        int size = this.count;
        int result = 0;

        for (int i = 0; i < size; ++i) {
           result += currentHashes[i];
        }

        return result;
     }

     @Override
     public final boolean isEmpty() {
        return this.count <= 0;
     }

     @Override
     public final Iterator iterator() {
        return new ArraySetIterator(this);
     }

     /**
      * Removes the slot and returns the element it held; with one element or fewer the set is
      * simply cleared.
      */
     public final Object removeAt(int index) {
        int oldSize = this.count;
        Object[] oldValues = this.values;
        Object old = oldValues[index];
        if (oldSize <= 1) {
           this.clear();
           return old;
        }

        int newSize = oldSize - 1;
        int[] oldHashes = this.hashes;
        int capacity = 8;
        // Shrinks when capacity exceeds 8 and fewer than a third of it is used: capacity 30
        // holding 9 elements gives 9 + 4 = 13 slots, while 8 elements or fewer give 8.
        if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
           if (oldSize > 8) {
              capacity = oldSize + (oldSize >> 1);
           }

           int[] newHashes = new int[capacity];
           this.hashes = newHashes;
           this.values = new Object[capacity];
           // Copies the slots before index, then the slots after it one place lower, into the new
           // arrays.
           if (index > 0) {
              ArrayUtils.copyIntsDefault(oldHashes, 0, newHashes, index, 6);
              ArrayUtils.copyObjectsDefault(0, index, 6, oldValues, this.values);
           }

           if (index < newSize) {
              int[] currentHashes = this.hashes;
              ArrayUtils.copyInts(oldHashes, index, currentHashes, index + 1, oldSize);
              ArrayUtils.copyObjects(index, index + 1, oldSize, oldValues, this.values);
           }
        } else {
           // Without shrinking, the tail moves down in place and the freed last slot is nulled so
           // it keeps no stale reference.
           if (index < newSize) {
              ArrayUtils.copyInts(oldHashes, index, oldHashes, index + 1, oldSize);
              Object[] currentValues = this.values;
              ArrayUtils.copyObjects(index, index + 1, oldSize, currentValues, currentValues);
           }

           this.values[newSize] = null;
        }

        if (oldSize == this.count) {
           this.count = newSize;
           return old;
        }

        ConcurrentModificationGuard.throwConcurrentModification();
        return null;
     }

     @Override
     public final boolean remove(Object element) {
        int index;
        if (element == null) {
           index = HashIndexing.indexOf(this, null, 0);
        } else {
           index = HashIndexing.indexOf(this, element, element.hashCode());
        }

        if (index >= 0) {
           this.removeAt(index);
           return true;
        } else {
           return false;
        }
     }

     @Override
     public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean modified = false;

        for (Object element : elements) {
           modified |= remove(element);
        }

        return modified;
     }

     @Override
     public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean modified = false;

        // Walks from the end so each removeAt only shifts slots that were already visited.
        for (int i = this.count - 1; -1 < i; --i) {
           Iterable iterable = (Iterable) elements;
           if (!CollectionUtils2.contains(this.values[i], iterable)) {
              this.removeAt(i);
              modified = true;
           }
        }

        return modified;
     }

     @Override
     public final int size() {
        return this.count;
     }

     @Override
     public final Object[] toArray() {
        // Returns a copy trimmed to count, leaving out spare capacity.
        return ArrayUtils.copyOfRange(0, this.count, this.values);
     }

     @Override
     public final Object[] toArray(Object[] array) {
        array.getClass();
        Object[] result = SharedHelpers.resizeArray(array, this.count);
        ArrayUtils.copyObjects(0, 0, this.count, this.values, result);
        return result;
     }

     @Override
     public final String toString() {
        if (this.isEmpty()) {
           return "{}";
        }

        // Starts with room for about 14 characters per element.
        StringBuilder builder = new StringBuilder(this.count * 14);
        builder.append('{');
        int size = this.count;

        for (int i = 0; i < size; ++i) {
           if (i > 0) {
              builder.append(", ");
           }

           Object element = this.values[i];
           // A set that contains itself prints a placeholder instead of recursing into its own
           // toString.
           if (element != this) {
              builder.append(element);
           } else {
              builder.append("(this Set)");
           }
        }

        return builder.append('}').toString();
     }
}
