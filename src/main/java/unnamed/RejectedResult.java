/*
 * Outcome holding a rejection reason; equality and hashCode depend on the reason text alone.
 */
package unnamed;

public final class RejectedResult implements Outcome {
    public final String reason;

    public RejectedResult(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a RejectedResult
        // with an equal reason.
        if (this != obj) {
            if (!(obj instanceof RejectedResult)) {
                return false;
            }
            if (!this.reason.equals(((RejectedResult) obj).reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return PathBuilder.join("Rejected(reason=", this.reason, ")");
    }
}
