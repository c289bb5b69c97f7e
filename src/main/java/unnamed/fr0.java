/*
 * A NamedKey labeled CTOC that holds an element id, two flags, child element ids and nested
 * NamedKey entries, with value equality over all of them.
 */
package unnamed;

import java.util.Arrays;

public final class fr0 extends NamedKey {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final NamedKey[] subFrames;

    public fr0(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, NamedKey[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> clazz = o.getClass();
            // Equality requires the exact class. The arrays are then compared element by element,
            // subFrames through each element's equals.
            if (fr0.class != clazz) {
                return false;
            }
        } else {
            return false;
        }
        fr0 other = (fr0) o;
        if (this.isRoot == other.isRoot
                && this.isOrdered == other.isOrdered) {
            if (this.elementId.equals(other.elementId)) {
                if (Arrays.equals(this.childElementIds, other.childElementIds)) {
                    return Arrays.equals(this.subFrames, other.subFrames);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the two flags and elementId, which still agrees with equals. For example,
        // isRoot true and isOrdered false give 528 * 31 = 16368, then 16368 * 31 plus the id's
        // hash. A null elementId throws here and in equals.
        int i = (this.isRoot ? 1 : 0) + 527;
        i = i * 31 + (this.isOrdered ? 1 : 0);
        return i * 31 + this.elementId.hashCode();
    }
}
