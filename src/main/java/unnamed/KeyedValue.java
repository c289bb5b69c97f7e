package unnamed;

/**
 * Pairs a key callback with a value provider. getKey returns the key unchanged.
 */
public final class KeyedValue implements KeyedElement
{
    public final Callback key;
    public final ValueProvider value;

    public KeyedValue(final Callback key, final ValueProvider value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Callback getKey() {
        return this.key;
    }
}
