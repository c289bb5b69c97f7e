/*
 * Immutable value holding the surfaces a schema revalidation verified and those it suspended, plus
 * whether the result is authoritatively cleared. Equality, hashing and the text form all cover
 * these three fields.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SchemaRevalidationResult {
    public final Set verifiedSurfaces;
    public final Set suspendedSurfaces;
    public final boolean authoritativelyCleared;

    /**
     * The defaults mask overrides arguments: bit 1 swaps verified for an empty set, bit 2 does the
     * same for suspended, and bit 4 makes authoritativelyCleared false. With mask 0 both sets are
     * kept and the flag is true; with mask 5, verified is empty, the given suspended set is kept
     * and the flag is false.
     */
    public SchemaRevalidationResult(LinkedHashSet verified, Set suspended, int defaults) {
        Set verifiedSet = verified;
        Set empty = kotlin.collections.SetsKt.emptySet();
        if ((defaults & 1) != 0) {
            verifiedSet = empty;
        }
        if ((defaults & 2) != 0) {
            suspended = empty;
        }
        boolean cleared = (defaults & 4) == 0;
        this.verifiedSurfaces = verifiedSet;
        this.suspendedSurfaces = suspended;
        this.authoritativelyCleared = cleared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemaRevalidationResult)) {
            return false;
        }
        SchemaRevalidationResult other = (SchemaRevalidationResult) obj;
        return this.verifiedSurfaces.equals(other.verifiedSurfaces) && this.suspendedSurfaces.equals(other.suspendedSurfaces) && this.authoritativelyCleared == other.authoritativelyCleared;
    }

    @Override
    public final int hashCode() {
        // Hashes as 31*(31*verified + suspended) + flag, over the same fields that equals
        // compares.
        return Boolean.hashCode(this.authoritativelyCleared) + ((this.suspendedSurfaces.hashCode() + (this.verifiedSurfaces.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtensionDynamicSchemaRevalidationResult(verifiedSurfaces=");
        sb.append(this.verifiedSurfaces);
        sb.append(", suspendedSurfaces=");
        sb.append(this.suspendedSurfaces);
        sb.append(", authoritativelyCleared=");
        return sb.append(this.authoritativelyCleared).append(")").toString();
    }
}
