package unnamed;

public final class SourceWrapper extends SourceBase {
    public final Registry2 source;

    public SourceWrapper(Registry2 source) {
        // getClass() fails fast on a null source.
        source.getClass();
        this.source = source;
    }

    public final Registry2 getSource() {
        return this.source;
    }
}
