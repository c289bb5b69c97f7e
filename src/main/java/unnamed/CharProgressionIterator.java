/*
 * Iterates chars from a start to an inclusive end by a fixed signed step and boxes each one as a
 * Character. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.finalElement = c2;
        boolean z = false;
        // A positive step needs start <= end and any other step needs start >= end for the range
        // to be non-empty; for example 'a', 'c', 1 yields a, b, c.
        if (i > 0 ? c <= c2 : c >= c2) {
            z = true;
        }
        this.hasNext = z;
        // When the range is empty, next is parked at the end so hasNext stays false and the first
        // next() call throws.
        this.next = !z ? (int) c2 : (int) c;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int i = this.next;
        // Reaching finalElement clears hasNext instead of stepping, so the end value is returned
        // exactly once and the following call throws.
        if (i == this.finalElement) {
            if (!this.hasNext) {
                Exceptions.throwNoSuchElement();
                return null;
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return Character.valueOf((char) i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
