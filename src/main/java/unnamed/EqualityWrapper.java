/*
 * Key holder whose equality and hash code come from the wrapped key value, so two wrappers match
 * exactly when their values are equal.
 */
package unnamed;

public final class EqualityWrapper implements KeyHolder {
    public final KeyValue value;

    public EqualityWrapper(KeyValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityWrapper) {
            KeyValue other = ((EqualityWrapper) obj).value;
            if (this.value.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps equal values at equal hashes, as equals requires.
        return this.value.hashCode() * 31;
    }
}
