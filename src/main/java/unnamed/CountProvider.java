/*
 * Abstract base whose subclasses return an int from count().
 */
package unnamed;

public abstract class CountProvider {
    public abstract int count();
}
