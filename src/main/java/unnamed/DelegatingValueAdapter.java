/*
 * ValueAdapter over a ValueSource that reports ValueTypes.DEFAULT as its type and reads a value by
 * unwrapping a TypedValue.
 */
package unnamed;

public final class DelegatingValueAdapter extends ValueAdapter {
    public final ValueSource delegate;

    public DelegatingValueAdapter(ValueSource valueSource) {
        this.delegate = valueSource;
    }

    @Override
    public final ValueSource getDelegate() {
        return this.delegate;
    }

    @Override
    public final ValueType getType() {
        return ValueTypes.DEFAULT;
    }

    @Override
    public final Object readValue(ValueType valueType) {
        // A ValueType that is not a TypedValue throws ClassCastException, and null throws
        // NullPointerException.
        TypedValue typedValue = (TypedValue) valueType;
        typedValue.getClass();
        return typedValue.getValue();
    }
}
