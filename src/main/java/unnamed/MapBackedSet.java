/*
 * Presents an et4 map's keys as a mutable, serializable set: contains, size, emptiness, clear and
 * iteration read or change backing directly. Bulk add, remove and retain call backing.c() first
 * and then defer to the superclass method, while single add and remove go straight to the map.
 * EMPTY wraps et4.H.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends AbstractSetView implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(et4.H);
    public final et4 backing;

    public MapBackedSet() {
        super(0);
        this.backing = new et4();
    }

    public MapBackedSet(et4 map) {
        super(0);
        if (map != null) {
            this.backing = map;
            return;
        }
        // throw null raises NullPointerException, so a null map is rejected before the field is
        // set; addAll, removeAll and retainAll reject a null collection the same way.
        throw null;
    }

    @Override
    public final boolean add(Object obj) {
        // Returns true exactly when backing.a returns a non-negative value.
        return this.backing.a(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection != null) {
            this.backing.c();
            return super.addAll(collection);
        }
        throw null;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.backing.C;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        et4 map = this.backing;
        if (map != null) {
            return new dt4(map);
        }
        throw null;
    }

    @Override
    public final boolean remove(Object obj) {
        et4 map = this.backing;
        map.c();
        // A negative index from h means no match and leaves the map untouched; otherwise the entry
        // at that index goes through l and true is returned.
        int index = map.h(obj);
        if (index < 0) {
            return false;
        }
        map.l(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection != null) {
            this.backing.c();
            return super.removeAll(collection);
        }
        throw null;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        if (collection != null) {
            this.backing.c();
            return super.retainAll(collection);
        }
        throw null;
    }
}
