/*
 * Declares one accessor that returns a name string.
 */
package unnamed;

public interface Labeled2 {
    String getName();
}
