/*
 * Abstract SizedSource that requires subclasses to report their element count through size().
 */
package unnamed;

public abstract class CountedSource extends SizedSource {
    public abstract int size();
}
