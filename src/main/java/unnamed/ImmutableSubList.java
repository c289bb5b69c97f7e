/*
 * Read-only window of length elements into another ArrayBackedList, starting at offset. Each read
 * is bounds-checked against the window, shifted onto the delegate, and served from the delegate's
 * backing array.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ArrayBackedList {
    public final ArrayBackedList delegate;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(ArrayBackedList list, int i, int i2) {
        this.delegate = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        // Checks the bounds against this window, then shifts both ends by offset and asks the
        // delegate, so nested sub-lists refer straight to it: with offset 3, subList(1, 3) becomes
        // delegate.subList(4, 6).
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        i += this.offset;
        i2 += this.offset;
        return this.delegate.subList(i, i2);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0..length-1 fails before the delegate is read; with offset 3, get(1)
        // reads delegate index 4.
        IndexChecks.checkElementIndex(i, this.length);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // The window's end position within the shared array.
        return this.delegate.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.delegate.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
