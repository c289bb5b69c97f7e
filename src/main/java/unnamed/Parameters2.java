/*
 * Wraps a Map of parameters. equals and hashCode go by the map's contents, and iterator yields
 * kotlin.Pair objects of key and value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class Parameters2 implements Iterable, MappedMarker {
    /**
     * Shared empty instance backed by MapsKt.emptyMap().
     */
    public static final Parameters2 EMPTY = new Parameters2(MapsKt.emptyMap());
    public final Map entries;

    public Parameters2(final Map entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
           return true;
        }
        // Distinct instances compare equal when their maps are equal.
        if (other instanceof Parameters2) {
            final Map otherEntries = ((Parameters2) other).entries;
            if (Intrinsics.areEqual(this.entries, otherEntries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
          return this.entries.hashCode();
    }

    @Override
    public final Iterator iterator() {
         final Map entries = this.entries;
         // The pairs are copied into a list when iterator is called. Later changes to the map are
         // not seen, and removing through the iterator only affects the copy.
         final ArrayList list = new ArrayList<Object>(entries.size());
         for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // Keys are cast to String, so a map with any other key type throws ClassCastException
            // here.
            final String key = (String) entry.getKey();
            PathBuilder.requireNotNull(entry.getValue());
            // The pair holds the key and its value.
            list.add(new kotlin.Pair(key, entry.getValue()));
        }
        return list.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + this.entries + ')';
     }
}
