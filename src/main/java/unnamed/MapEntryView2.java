/*
 * Mutable map entry handed out during iteration; setValue writes through to the underlying map
 * while keeping the iterator usable.
 */
package unnamed;

public final class MapEntryView2 extends KeyValueEntry implements MutableEntryMarker {
   public final CompositeIterator iterator;
   public Object value;

   public MapEntryView2(CompositeIterator iterator, Object key, Object value) {
      super(key, value);
      this.iterator = iterator;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object previous = this.value;
      this.value = newValue;
      Cursor2 cursor = (Cursor2)this.iterator.source;
      Source2 map = cursor.map;
      Object key = this.key;
      // If the key is no longer in the map, only this entry's own value changes.
      if (!map.containsKey(key)) {
         return previous;
      }

      boolean hasNext = cursor.hasNext;
      if (hasNext) {
         if (!hasNext) {
            Errors.noSuchElement();
            return null;
         }

         // The key under the cursor is saved before put, and resetPath re-locates the cursor on it
         // from the map's root so iteration continues from that key.
         SlotHandler slot = cursor.path[cursor.pathIndex];
         Object currentKey = slot.keys[slot.index];
         map.put(key, newValue);
         cursor.resetPath(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
      } else {
         map.put(key, newValue);
      }

      // Taking the map's new modCount keeps this write from counting as a concurrent modification.
      cursor.expectedModCount = map.modCount;
      return previous;
   }
}
