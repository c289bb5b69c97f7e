package unnamed;

/**
 * Holds one p82 source and exposes it as an e34 value.
 */
public final class SourceWrapper2 implements e34 {
    public final p82 source;

    public SourceWrapper2(p82 source) {
        this.source = source;
    }
}
