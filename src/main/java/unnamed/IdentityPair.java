/*
 * Key of two parts that matches another pair only when both parts are the very same objects, in
 * the same order.
 */
package unnamed;

public final class IdentityPair implements PairKey {
    public final KeyPart first;
    public final KeyPart second;

    public IdentityPair(KeyPart first, KeyPart second) {
        this.first = first;
        this.second = second;
    }

    // Both parts are compared by identity.
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        IdentityPair other;
        if (object instanceof IdentityPair) {
            other = (IdentityPair) object;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // Uses the parts' own hashCode; identical parts always give identical hashes, so this
        // stays consistent with the identity equality above.
        int hash = this.first.hashCode() * 31;
        return this.second.hashCode() + hash;
    }
}
