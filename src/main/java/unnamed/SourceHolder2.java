/*
 * Immutable holder for a single ContentReceiver reference given at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final ContentReceiver target;

    public SourceHolder2(ContentReceiver contentReceiver) {
        this.target = contentReceiver;
    }
}
