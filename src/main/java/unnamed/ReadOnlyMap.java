/*
 * Base for an immutable Map: every mutator throws UnsupportedOperationException, while lookups
 * rest on the abstract get and on key, entry and value views that subclasses build lazily. copyOf
 * returns an existing instance unchanged when it is already complete and not sorted; otherwise it
 * copies the entries into a ReadOnlyMapBuilder. Equality, hashing and printing are handed to
 * helper classes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ReadOnlyMap implements Map, Serializable {
    /**
     * SortedMap instances and partial maps are always copied, so only a non-sorted, non-partial
     * ReadOnlyMap comes back unchanged.
     */
    public static ReadOnlyMap copyOf(Map map) {
        if (map instanceof ReadOnlyMap && !(map instanceof SortedMap)) {
            ReadOnlyMap kmi = (ReadOnlyMap) map;
            if (!kmi.isPartial()) {
                return kmi;
            }
        }

        Set<Map.Entry<?, ?>> entries = map.entrySet();
        boolean fixed = true;
        // Pre-sizes the builder to the entry count; 4 is the size used when the entries are not a
        // Collection.
        int size = entries instanceof Collection
                ? ((Collection) entries).size() : 4;

        ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder(size);
        builder.putEntries((entries));
        return builder.build(fixed);
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReadOnlySet entrySet() {
        // The view is created on the first call and cached. The cache field is transient, so after
        // deserialization it starts null and is rebuilt on demand.
        ReadOnlySet result = entrySetCache;
        if (result == null) {
            entrySetCache = result = createEntrySet();
        }
        return result;
    }

    public abstract ReadOnlySet createEntrySet();

    public transient ReadOnlySet entrySetCache;

    @Override
    public final boolean containsKey(Object key) {
        // Absence is detected by get returning null, so a key mapped to null reads as missing,
        // both here and in getOrDefault.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Goes through the cached values view, creating it on first use.
        return getValuesView().contains(value);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        return result != null ? result : defaultValue;
    }

    @Override
    public final boolean equals(Object object) {
        return MapHelpers.mapEquals(object, this);
    }

    public transient ReadOnlySet keySetCache;

    public transient ReadOnlyCollection valuesCache;

    @Override
    public ReadOnlySet keySet() {
        ReadOnlySet result = keySetCache;
        if (result == null) {
            keySetCache = result = createKeySet();
        }
        return result;
    }

    public abstract boolean isPartial();

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final String toString() {
        return MapHelpers.mapToString(this);
    }

    public ReadOnlyCollection getValuesView() {
        ReadOnlyCollection result = valuesCache;
        if (result == null) {
            // Assigns the cache and returns it in one step, the same lazy pattern used for keySet
            // and entrySet.
            return valuesCache = createValues();
        }
        return result;
    }

    public abstract ReadOnlyCollection createValues();

    @Override
    public Collection values() {
        return getValuesView();
    }

    public abstract ReadOnlySet createKeySet();

    @Override
    public abstract Object get(Object p0);
}
