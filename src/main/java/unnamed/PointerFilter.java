/*
 * A contract for filters over a Format2 value: matching it, resolving a CompressionCodec for it,
 * and ranking it by priority.
 */
package unnamed;

public interface PointerFilter {
    /**
     * A shared instance built as EmptyFilter(0).
     */
    public static final EmptyFilter NONE = new EmptyFilter(0);

    boolean match(Format2 socketStream);

    CompressionCodec resolve(Format2 socketStream);

    int priority(Format2 socketStream);
}
