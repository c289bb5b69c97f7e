/*
 * StateFactory subclass that adds one mutable long position, which callers read and write
 * directly.
 */
package unnamed;

public final class PositionHolder extends StateFactory {
    public long position;
}
