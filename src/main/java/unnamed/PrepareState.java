/*
 * An immutable pairing state made of a code, an optional subtitle and two flags, with value
 * equality. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

public final class PrepareState extends PairingState {
    public final String code;
    public final String subtitle;
    public final boolean timedOut;
    public final boolean searchingOrConnecting;

    public PrepareState(String code, String subtitle, boolean searchingOrConnecting, boolean timedOut) {
        super();
        this.code = code;
        this.searchingOrConnecting = searchingOrConnecting;
        this.subtitle = subtitle;
        this.timedOut = timedOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareState)) {
            return false;
        }
        PrepareState prepareState = (PrepareState) obj;
        // Two instances are equal only when all four fields match, and the two strings are
        // compared through l44.w.
        return l44.w(this.code, prepareState.code) && this.searchingOrConnecting == prepareState.searchingOrConnecting && l44.w(this.subtitle, prepareState.subtitle) && this.timedOut == prepareState.timedOut;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with 31 in the order code, searchingOrConnecting, subtitle,
        // timedOut. A null subtitle counts as 0, but code must be non-null or hashCode throws.
        int hash = (this.code.hashCode() * 31 + Boolean.hashCode(this.searchingOrConnecting)) * 31;
        String subtitle = this.subtitle;
        return Boolean.hashCode(this.timedOut) + ((hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Prepare(code=" + this.code + ", searchingOrConnecting=" + this.searchingOrConnecting + ", subtitle=" + this.subtitle + ", timedOut=" + this.timedOut + ")";
    }
}
