/*
 * Declares a single method, createCopy, that returns a Throwable.
 */
package unnamed;

public interface ThrowableCopyable {
    Throwable createCopy();
}
