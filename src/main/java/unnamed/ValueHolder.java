package unnamed;

/**
 * Wrapper around one value, set at construction; some callers store a later value into it.
 */
public final class ValueHolder<HeldValue> {
    public HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

    public final HeldValue getValue() {
        return this.value;
    }
}
