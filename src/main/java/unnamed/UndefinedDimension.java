/*
 * Shared UNDEFINED instance whose only behaviour of its own is the toString text
 * "Dimension.Undefined".
 */
package unnamed;

public final class UndefinedDimension extends CollectionUtils {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
