/*
 * Closed result carrying an optional cause. Equality compares causes through l44.w, the hash is
 * the cause's hash or 0 for null, and the text form is Closed(cause).
 */
package unnamed;

public final class sp0 extends tp0 {
    public final Throwable a;

    public sp0(Throwable cause) {
        this.a = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof sp0) && l44.w(this.a, ((sp0) obj).a);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.a;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.a + ")";
    }
}
