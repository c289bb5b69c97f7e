/*
 * Value object that pairs a string key with a Long value; equality, hashing and the text form are
 * all built from both fields.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(Long value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Preference) {
                Preference other = (Preference) obj;
                // Both fields are dereferenced, so a null key or value throws NullPointerException
                // here and in hashCode.
                if (this.key.equals(other.key) && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
