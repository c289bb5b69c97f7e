/*
 * Iterable whose iterator() asks the source for a fresh iterator on each call. It checks that
 * iterator is not null, then wraps it together with the transformation in a MappedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable extends AbstractIterable {
    public final Iterable source;
    public final Transformation transform;

    public MappedIterable(Iterable source, Transformation transformer) {
        this.source = source;
        this.transform = transformer;
    }

    @Override
    public final Iterator iterator() {
        Iterator source = this.source.iterator();
        source.getClass();
        return new MappedIterator(source, transform);
    }
}
