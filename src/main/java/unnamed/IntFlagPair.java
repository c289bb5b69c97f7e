/*
 * Holds an immutable level and flag pair that compares by value.
 */
package unnamed;

public final class IntFlagPair {
    public static final IntFlagPair DEFAULT = new IntFlagPair(0, false);
    public final boolean enabled;
    public final int level;

    public IntFlagPair(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (obj != null && IntFlagPair.class == obj.getClass()) {
            IntFlagPair intFlagPair = (IntFlagPair) obj;
            return this.level == intFlagPair.level && this.enabled == intFlagPair.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Puts the flag in the low bit above the shifted level, so level 3 with enabled true
        // hashes to 7.
        return (this.level << 1) + (this.enabled ? 1 : 0);
    }
}
