/*
 * Three chaining modes, with a static byName table keyed by lower-case name.
 */
package unnamed;

import java.util.HashMap;

public enum ChainingMode {
    NONE,
    CHAIN,
    ALIGNED;

    public static final HashMap byName;

    static {
        HashMap map = new HashMap<>();
        byName = new HashMap<>();

        map.put("none", NONE);
        map.put("chain", CHAIN);
        map.put("aligned", ALIGNED);

        HashUtil.fill(0, byName, "none", 3, "chain");
        // Maps "aligned" to 2, which is the ordinal of ALIGNED.
        byName.put("aligned", 2);
    }
}
