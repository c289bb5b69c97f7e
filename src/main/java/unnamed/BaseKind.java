package unnamed;

/** Base of the kind constants (hr0): each is built with its int value. */
public abstract class BaseKind {
    public final int value;

    public BaseKind(int value) {
        this.value = value;
    }
}
