/*
 * Provides the shared multimap behavior on top of a key-to-collection map that subclasses build.
 * The map view and the entry and key-set views are each created lazily on first use and cached in
 * transient fields, so they are not serialized and are rebuilt after deserialization. Equality,
 * hashing, printing, value search and pair removal all go through asMap.
 */
package unnamed;

import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MultiMapBase implements Multimap {
    public transient Collection entriesView;
    public transient Set keySetView;
    public transient Map map;
    public transient Collection valuesView;

    public MultiMapBase() {
    }

    public MultiMapBase(int unused) {
    }

    @Override
    public Map asMap() {
        // Builds the map once and returns the cached instance on later calls.
        Map map2 = this.map;
        if (map2 != null) {
            return map2;
        }
        Map createAsMap = createAsMap();
        this.map = createAsMap;
        return createAsMap;
    }

    public boolean containsValue(Object obj) {
        // Scans every key's collection, so the cost grows with the total number of values.
        for (Collection collection : (Collection<Collection>) asMap().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Collection entries() {
        Collection collection = this.entriesView;
        if (collection != null) {
            return collection;
        }
        Collection createEntries = createEntries();
        this.entriesView = createEntries;
        return createEntries;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares map views, so any Multimap holding the same keys and collections is equal.
        if (obj instanceof Multimap) {
            return asMap().equals(((Multimap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public Set keySet() {
        Set set = this.keySetView;
        if (set != null) {
            return set;
        }
        Set createKeySet = createKeySet();
        this.keySetView = createKeySet;
        return createKeySet;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        // Removes one key/value pair; an absent key returns false without any change.
        Collection collection = (Collection) asMap().get(obj);
        return collection != null && collection.remove(obj2);
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    public abstract Map createAsMap();

    public abstract Collection createEntries();

    public abstract Iterator createEntryIterator();

    public abstract Set createKeySet();
}
