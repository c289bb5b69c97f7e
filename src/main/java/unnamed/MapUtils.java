package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections map helpers (MapsKt) under this generated name. */
public final class MapUtils {
    private MapUtils() {
    }

    /** MapsKt.minus: a new map without the key (argument order as the callers pass it). */
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
