package unnamed;

/**
 * Immutable wrapper around one HeldValue, set at construction.
 */
public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

    public final HeldValue getValue() {
        return this.value;
    }
}
