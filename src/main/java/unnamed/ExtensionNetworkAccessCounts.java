/*
 * Value pair of an approved count and a total, compared, hashed and printed by both fields.
 */
package unnamed;

public final class ExtensionNetworkAccessCounts {
    public final int approved;
    public final int total;

    public ExtensionNetworkAccessCounts(int approved, int total) {
        this.approved = approved;
        this.total = total;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ExtensionNetworkAccessCounts)) return false;
        ExtensionNetworkAccessCounts other = (ExtensionNetworkAccessCounts)object;
        if (this.approved != other.approved) return false;
        if (this.total != other.total) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.approved);
        // Integer.hashCode returns the int itself, so the hash is approved*31 + total; approved 2
        // and total 5 give 67. Large values wrap on overflow, which stays consistent with equals.
        return Integer.hashCode(this.total) + n * 31;
    }

    @Override
    public final String toString() {
        return "ExtensionNetworkAccessCounts(approved=" + this.approved + ", total=" + this.total + ")";
    }
}
