/*
 * Presents the values stored under one key of p2.y as a live List, forwarding reads and writes to
 * a delegate collection and moving p2.z by every change in size. A root view (no parent) re-reads
 * the map entry whenever its delegate is empty. It puts its delegate into the map when the first
 * element arrives and removes the key when the last one leaves. Views made by subList take the
 * root as parent, so refreshDelegate, syncToMap and removeKeyIfEmpty climb to the root before
 * touching the map. Most operations call refreshDelegate first so they act on the current entry.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class MapValueList extends AbstractCollection implements List {

    /**
     * multimap and rootMultimap both receive the same constructor argument, so the two names refer
     * to one object.
     */
    public final p2 multimap;
    public final Object key;
    public Collection delegate;
    /**
     * Parent's delegate as it stood when this view was made; refreshDelegate compares against it
     * to detect that the parent's backing collection was replaced. Null for a root view.
     */
    public final Collection originalDelegate;
    public final p2 rootMultimap;
    public final MapValueList parentList;

    public MapValueList(p2 p2Var, Object obj, List list, MapValueList mapValueList) {
        this.multimap = p2Var;
        this.rootMultimap = p2Var;
        this.key = obj;
        this.delegate = list;
        this.parentList = mapValueList;
        this.originalDelegate = mapValueList == null ? null : mapValueList.delegate;
    }

    /**
     * Recurses to the root, so the map always receives the root's delegate and never a sublist's
     * slice.
     */
    public final void syncToMap() {
        MapValueList mapValueList = this.parentList;
        if (mapValueList != null) {
            mapValueList.syncToMap();
        } else {
            this.rootMultimap.y.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Emptiness is read before adding so the map entry is written only on the change from zero
        // to one element; adding to an empty list gives isEmpty true and add true, so syncToMap
        // runs once.
        refreshDelegate();
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            this.rootMultimap.z++;
            if (isEmpty) {
                syncToMap();
            }
        }
        return add;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshDelegate();
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        // An index add either succeeds or throws, so the counter is raised without checking a
        // result.
        this.multimap.z++;
        if (isEmpty) {
            syncToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate, which is why this method does not call
        // refreshDelegate itself.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            // The counter grows by the real size difference, not the input length; 2 elements
            // before and 5 after adds 3.
            int size2 = this.delegate.size() - size;
            this.multimap.z += size2;
            // A size of 0 before means this call made the list non-empty, so the entry must be put
            // into the map.
            if (size == 0) {
                syncToMap();
            }
        }
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            int size2 = this.delegate.size() - size;
            this.rootMultimap.z += size2;
            if (size == 0) {
                syncToMap();
            }
        }
        return addAll;
    }

    /**
     * For a sublist, the chain up to the root is refreshed first, then the parent is checked for
     * still using the same backing collection; if not, the guard is called and this view's
     * delegate is left as it was.
     */
    public final void refreshDelegate() {
        MapValueList mapValueList = this.parentList;
        if (mapValueList != null) {
            mapValueList.refreshDelegate();
            if (mapValueList.delegate != this.originalDelegate) {
                ConcurrentModificationGuard.onConcurrentModification();
                return;
            }
            return;
        }
        // Only an empty root re-reads the map, picking up a collection stored under the key after
        // this view's delegate emptied; a null lookup keeps the current delegate.
        if (this.delegate.isEmpty()) {
            p2 p2Var = this.rootMultimap;
            Collection collection = (Collection) p2Var.y.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Only the root's emptiness decides removal, so emptying a sublist drops the key only when the
     * whole list became empty.
     */
    public final void removeKeyIfEmpty() {
        MapValueList mapValueList = this.parentList;
        if (mapValueList != null) {
            mapValueList.removeKeyIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.rootMultimap.y.remove(this.key);
        }
    }

    @Override
    public final void clear() {
        int size = size();
        // Returning early on size 0 leaves the counter and the map untouched.
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        // The counter drops by the cleared count before the now-empty entry is removed from the
        // map.
        this.rootMultimap.z -= size;
        removeKeyIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before refreshing; otherwise equality follows the delegate's own
        // equals.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        // Refreshing first makes the iterator start over the current backing collection.
        refreshDelegate();
        return new f2(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new n2(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            // Only a successful removal lowers the counter and may drop the key.
            this.rootMultimap.z--;
            removeKeyIfEmpty();
        }
        return remove;
    }

    @Override
    public boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // size2 is negative here; 5 before and 3 after gives -2, so adding it lowers the
            // counter.
            int size2 = this.delegate.size() - size;
            this.rootMultimap.z += size2;
            removeKeyIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final Object remove(int i) {
        refreshDelegate();
        Object remove = ((List) this.delegate).remove(i);
        this.multimap.z--;
        removeKeyIfEmpty();
        return remove;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException for a null argument before anything changes.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size() - size;
            this.rootMultimap.z += size2;
            removeKeyIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // set keeps the size, so neither the counter nor the map entry needs updating.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final List subList(int i, int i2) {
        refreshDelegate();
        List subList = ((List) this.delegate).subList(i, i2);
        // A sublist of a sublist gets the root as parent, keeping the chain one level deep.
        MapValueList mapValueList = this.parentList;
        if (mapValueList == null) {
            mapValueList = this;
        }
        // RandomAccess slices are wrapped by k2; any other slice becomes a plain MapValueList.
        if (subList instanceof RandomAccess) {
            return new k2(this.multimap, this.key, subList, mapValueList);
        }
        return new MapValueList(this.multimap, this.key, subList, mapValueList);
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new n2(this, i);
    }
}
