/*
 * Wraps an ArrayList in a list view where every indexed read and write is converted through
 * CollectionUtils2 helpers before reaching the backing list. Size and clear go straight to the
 * backing list, and iterators are built over this view rather than the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/** Mutable list view that maps every index onto the backing list in reverse. */
public final class ReversedList extends AbstractListBase {

    public final ArrayList backingList;

    public ReversedList(ArrayList list) {
        super(0);
        this.backingList = list;
    }

    @Override
    public final int getSize() {
        return this.backingList.size();
    }

    @Override
    public final void add(int index, Object element) {
        // Uses a different conversion than get, set and removeAt, since an insertion position may
        // equal the size while an element index must stay below it.
        this.backingList.add(CollectionUtils2.reversePosition(index, this), element);
    }

    @Override
    public final Object removeAt(int index) {
        return this.backingList.remove(CollectionUtils2.reverseElementIndex(index, this));
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final Object get(int index) {
        return this.backingList.get(CollectionUtils2.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return this.backingList.set(CollectionUtils2.reverseElementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListIteratorImpl(this, index);
    }
}
