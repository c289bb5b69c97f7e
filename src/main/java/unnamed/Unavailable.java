/*
 * Availability result that carries the reason an extension is unavailable. Equality and hashing
 * use the reason text alone, and toString wraps it as Unavailable(reason=...).
 */
package unnamed;

public final class Unavailable implements ExtensionAvailability
{
    public final String reason;
    
    public Unavailable(final String reason) {
        super();
        this.reason = reason;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof Unavailable) {
                final Unavailable unavailable = (Unavailable)o;
                // Two results are equal exactly when their reason strings are equal, regardless of
                // object identity.
                if (this.reason.equals(unavailable.reason)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }
    
    @Override
    public final String toString() {
        return PathBuilder.join("Unavailable(reason=", this.reason, ")");
    }
}
