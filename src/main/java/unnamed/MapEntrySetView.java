/*
 * Index-based list of immutable key-value entries read from the flat array y of a zz6, sized by
 * its A field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntrySetView extends ay3 {

  public final zz6 map;

  public MapEntrySetView(zz6 map) {
    this.map = map;
  }

  @Override
  public Object get(int index) {
    Checks.checkIndex(index, map.A);
    Object[] keysAndValues = map.y;
    // Entry i reads slots 2i+z and 2i+(z^1): with z=0 the key is at 2i and the value at 2i+1, and
    // with z=1 the two slots swap. A null slot throws.
    return new AbstractMap.SimpleImmutableEntry(
        Objects.requireNonNull(keysAndValues[index * 2 + map.z]),
        Objects.requireNonNull(keysAndValues[index * 2 + (map.z ^ 1)]));
  }

  @Override
  public boolean g() {
    return true;
  }

  @Override
  public int size() {
    return map.A;
  }
}
