/*
 * Wraps a ListIterator so that reading and moving in either direction go straight to the delegate,
 * while add, remove and set always throw the exception built by tt7.F, named after the blocked
 * call. Elements returned by next and previous are cast to lh1.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator implements ListIterator {

    public final ListIterator delegate;

    public ImmutableListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void add(Object item) {
        // The cast runs before the throw, so an argument that is not an lh1 fails with
        // ClassCastException instead of the tt7.F exception.
        lh1 element = (lh1) item;
        throw tt7.F("listIterator().add");
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (lh1) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (lh1) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw tt7.F("listIterator().remove");
    }

    @Override
    public final void set(Object item) {
        lh1 element = (lh1) item;
        throw tt7.F("listIterator().set");
    }
}
