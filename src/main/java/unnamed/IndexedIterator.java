/*
 * Walks positions 0 to size-1, fetching each element through the abstract elementAt, and remove
 * delegates to removeAt.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedIterator implements Iterator, KMappedMarker {

    public boolean canRemove;

    public int index;

    public int size;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public abstract Object elementAt(int p0);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // canRemove is set only after a successful next, so remove needs a next call before it.
        if (hasNext()) {
            Object result = this.elementAt(this.index);
            this.index++;
            this.canRemove = true;
            return result;
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    public abstract void removeAt(int p0);

    @Override
    public final void remove() {
        if (!this.canRemove) {
            StateErrors.throwIllegalState("Call next() before removing an element.");
            throw null;
        }
        // index steps back first so removeAt gets the element just returned: after next returns
        // position 2, index goes from 3 to 2. size drops to keep hasNext in range, and clearing
        // canRemove blocks a second remove.
        this.removeAt(--this.index);
        this.size--;
        this.canRemove = false;
    }
}
