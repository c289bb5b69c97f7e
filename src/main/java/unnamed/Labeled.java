/*
 * Exposes one text label for whatever implements it.
 */
package unnamed;

public interface Labeled
{
    String label();
}
