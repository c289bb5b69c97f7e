/*
 * Wraps a source iterator in Guava's Iterators.transform with a Transformation, then forwards
 * hasNext, next and remove to that view.
 */
package unnamed;

import com.google.common.collect.Iterators;
import java.util.Iterator;

/**
 * Thin class: Guava's transformed iterator (Iterators.transform); each member hands on to it.
 */
public final class MappedIterator implements Iterator {
    private final Iterator transformed;

    public MappedIterator(Iterator source, Transformation transform) {
        // Nothing is mapped here; each next() applies the transform to the source's next element.
        this.transformed = Iterators.transform(source, transform);
    }

    @Override
    public boolean hasNext() {
        return this.transformed.hasNext();
    }

    @Override
    public Object next() {
        return this.transformed.next();
    }

    @Override
    public void remove() {
        // Guava passes remove through to the source iterator, so it succeeds or fails as the
        // source's remove does.
        this.transformed.remove();
    }
}
