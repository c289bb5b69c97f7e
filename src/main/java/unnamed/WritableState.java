/*
 * A ReadableState that also takes a new value through setValue.
 */
package unnamed;

public interface WritableState extends ReadableState {
    void setValue(Object obj);
}
