/*
 * Value object pairing an id with an ej1 reference, plus a fixed index of 1 that appears only in
 * hashCode and toString. Both fields must be non-null, because equals and hashCode call methods on
 * them directly.
 */
package unnamed;

public final class HorizontalAnchor {
    public final Object id;
    public final ej1 reference;

    public HorizontalAnchor(Object id, ej1 reference) {
        this.id = id;
        this.reference = reference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAnchor)) {
            return false;
        }
        HorizontalAnchor horizontalAnchor = (HorizontalAnchor) obj;
        return this.id.equals(horizontalAnchor.id) && this.reference.equals(horizontalAnchor.reference);
    }

    public final int hashCode() {
        // The constant index 1 is folded in through PathBuilder.b, and the reference's hash is
        // then added.
        return this.reference.hashCode() + PathBuilder.b(1, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return "HorizontalAnchor(id=" + this.id + ", index=1, reference=" + this.reference + ")";
    }
}
