package unnamed;

/**
 * The shared Defaults instance (Defaults.DEFAULT).
 */
public final class s95 extends Defaults {
    public final int variant;

    public s95(int variant) {
        this.variant = variant;
    }
}
