/*
 * Two-value axis selector that names either the width or the height.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
