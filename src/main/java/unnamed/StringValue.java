/*
 * Value that holds a string; copy binds the same text to another container and leaves this
 * instance unchanged.
 */
package unnamed;

public final class StringValue extends StringValueBase {
    @Override
    public final Object getValue() {
        return this.text;
    }

    @Override
    public final Value copy(ValueContainer container) {
        return new StringValue(container, this.text);
    }

    public StringValue(ValueContainer container, String value) {
        super(container, value);
    }
}
