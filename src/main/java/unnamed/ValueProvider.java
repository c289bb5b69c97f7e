/*
 * Supplies a UtilHelpers from a long timestamp, a cc4 and a DensityConverter.
 */
package unnamed;

public interface ValueProvider {
    UtilHelpers provide(long timestamp, cc4 layoutDirection, DensityConverter density);
}
