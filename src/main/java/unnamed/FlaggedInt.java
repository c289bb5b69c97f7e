/*
 * Immutable pair of an int and a boolean flag; the constructor discards its first argument.
 */
package unnamed;

public final class FlaggedInt {
    public final int value;
    public final boolean flag;

    public FlaggedInt(int ignored, int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
