/*
 * Live Map.Entry over one slot of a BuilderMap that reads the key and value from the map's arrays
 * at a fixed index. It records the map's modCount when created and checks it before each key or
 * value access, so using the entry after modCount changes throws ConcurrentModificationException.
 * equals and hashCode follow the Map.Entry contract.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView implements Map.Entry, MutableEntryMarker {
   public final BuilderMap map;
   /**
    * Snapshot of map.modCount taken at construction and compared on each access.
    */
   public final int expectedModCount;
   public final int index;

   public final void checkForComodification() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean isEntry = o instanceof Map.Entry;
      boolean defaultResult = false;
      if (!isEntry) {
         return false;
      } else {
         // Accepts any Map.Entry and compares keys and values null-safely, so an equal entry from
         // another map implementation also matches.
         Map.Entry entry = (Map.Entry)o;
         boolean result = defaultResult;
         if (Intrinsics.areEqual(entry.getKey(), this.getKey())) {
            result = defaultResult;
            if (Intrinsics.areEqual(entry.getValue(), this.getValue())) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final Object getKey() {
      this.checkForComodification();
      return this.map.keys[this.index];
   }

   @Override
   public final Object getValue() {
      this.checkForComodification();
      Object[] values = this.map.values;
      return values[this.index];
   }

   @Override
   public final int hashCode() {
      Object item = this.getKey();
      int none = 0;
      int keyHash;
      if (item != null) {
         keyHash = item.hashCode();
      } else {
         keyHash = 0;
      }

      item = this.getValue();
      int valueHash = none;
      if (item != null) {
         valueHash = item.hashCode();
      }

      // XOR of the key and value hashes, with null counting as 0, so equal entries hash alike
      // across implementations.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      this.checkForComodification();
      BuilderMap map = this.map;
      // checkMutable runs before any write. If the values array was never allocated, it is created
      // here with keys.length slots so that index is in range, and it is stored back on the map.
      map.checkMutable();
      Object[] values = map.values;
      if (values == null) {
         int length = map.keys.length;
         if (length < 0) {
            ConcurrentModificationGuard.fail("capacity must be non-negative.");
            return null;
         }

         values = new Object[length];
         map.values = values;
      }

      int index = this.index;
      Object previous = values[index];
      values[index] = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }

   public MapEntryView(BuilderMap map, int index) {
      super();
      this.map = map;
      this.index = index;
      this.expectedModCount = map.modCount;
   }
}
