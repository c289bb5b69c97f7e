/*
 * A set view over an `et4` map: `kind` 0 exposes entries, any other kind exposes keys. Both kinds
 * reject additions. Lookups go through `map.h`, which gives a slot index (negative when absent),
 * and values are read from `map.f` at that index. Removals call `map.c()` first and then drop the
 * slot with `map.l`. Size, emptiness and `clear` act on the backing map directly, so the view
 * always reflects it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HashMapView extends x2 {
    /**
     * 0 means the view holds entries; any other value means it holds keys.
     */
    public final int kind;
    public final et4 map;

    public HashMapView(et4 map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // The entry cast still runs before the throw, so a non-entry argument fails with a
                // cast error rather than `UnsupportedOperationException`.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = this.kind;
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        et4 map = this.map;
        switch (i) {
            case 0:
                // An entry counts as present only when its key is found and the stored value
                // equals the entry's value under null-safe comparison. Example: for {a→1}, a=1 is
                // present and a=2 is not.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    map.getClass();
                    int index = map.h(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.f;
                        values.getClass();
                        return Intrinsics.areEqual(values[index], entry.getValue());
                    }
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry kind hands the whole check to the map's `f` method instead of testing
                // entries one at a time.
                return this.map.f(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both kinds report the map's `C` field, since a map has one entry per key.
                return this.map.C;
            default:
                return this.map.C;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        et4 map = this.map;
        switch (i) {
            case 0:
                map.getClass();
                // Entries iterate with `at4` (mode 0), keys with `dt4`; both read the same backing
                // map.
                return new at4(map, 0);
            default:
                map.getClass();
                return new dt4(map);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        et4 map = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    map.getClass();
                    // `c()` runs before the lookup, so the map is prepared before any slot is
                    // removed.
                    map.c();
                    int index = map.h(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.f;
                        values.getClass();
                        // A matching key with a different value leaves the map unchanged and
                        // returns false.
                        if (Intrinsics.areEqual(values[index], entry.getValue())) {
                            map.l(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                map.c();
                int keyIndex = map.h(obj);
                // An absent key returns false without altering the map.
                if (keyIndex < 0) {
                    return false;
                }
                map.l(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.kind;
        et4 map = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                map.c();
                // After `c()`, the bulk work is left to the superclass implementation, for both
                // kinds.
                return super.removeAll(collection);
            default:
                map.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.kind;
        et4 map = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                map.c();
                return super.retainAll(collection);
            default:
                map.c();
                return super.retainAll(collection);
        }
    }
}
