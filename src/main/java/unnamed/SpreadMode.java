/*
 * Three spread modes with a static table mapping lower-case names to integer codes. fromName looks
 * a name up in that table and returns -1 for any name it lacks.
 */
package unnamed;

import java.util.HashMap;

public enum SpreadMode {
    SPREAD,
    SPREAD_INSIDE,
    PACKED;

    public static final HashMap names;

    static {
        HashMap byName = new HashMap<>();
        names = new HashMap<>();
        byName.put("packed", PACKED);
        byName.put("spread_inside", SPREAD_INSIDE);
        byName.put("spread", SPREAD);
        HashUtil.fill(2, names, "packed", 1, "spread_inside");
        names.put("spread", 0);
    }

    public static int fromName(String str) {
        HashMap names = SpreadMode.names;
        // Testing the key first avoids unboxing a null for unknown names. For example,
        // fromName("spread") gives 0 and fromName("center") gives -1.
        return names.containsKey(str) ? (Integer) names.get(str) : -1;
    }

    SpreadMode() {
    }
}
