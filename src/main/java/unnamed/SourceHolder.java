/*
 * Holds one DefaultHolder and returns it unchanged from the HeldSource getter.
 */
package unnamed;

public final class SourceHolder implements HeldSource {
    public final DefaultHolder source;

    public SourceHolder(DefaultHolder defaultHolder) {
        this.source = defaultHolder;
    }

    public final DefaultHolder getSource() {
        return this.source;
    }
}
