/*
 * Concrete ComposeBase that only forwards its source and config to the superclass constructor.
 */
package unnamed;

public final class BridgeHolder extends ComposeBase {
    public BridgeHolder(Source source, Config config) {
        super(source, config);
    }
}
