/*
 * Describes a range cut whose kind selects its behavior. Kind 0 is the shared ABOVE_ALL sentinel,
 * greater than any other cut, and kind 1 is BELOW_ALL, less than any other cut. Both sentinels
 * equal only themselves by identity, refuse endpoint(), hash by identity and print as infinities.
 * Any other kind defers to RangeCut or uses the stored value.
 */
package unnamed;

public final class UnboundedCut extends RangeCut {
    public final int kind;

    public static final UnboundedCut ABOVE_ALL = new UnboundedCut("", 0);
    public static final UnboundedCut BELOW_ALL = new UnboundedCut("", 1);

    public UnboundedCut(Comparable comparable, int i) {
        super(comparable);
        this.kind = i;
    }

    @Override
    public int compareCut(RangeCut other) {
        switch (this.kind) {
            case 0:
                return other == this ? 0 : 1;
            case 1:
                return other == this ? 0 : -1;
            default:
                return super.compareCut(other);
        }
    }

    @Override
    public final void describeAsLowerBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                throw new AssertionError();
            case 1:
                sb.append("(-∞");
                break;
            default:
                sb.append('[');
                sb.append(this.value);
                break;
        }
    }

    @Override
    public final void describeAsUpperBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                sb.append("+∞)");
                break;
            case 1:
                throw new AssertionError();
            default:
                sb.append(this.value);
                sb.append(')');
                break;
        }
    }

    @Override
    public int compareTo(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RangeCut) obj) == this ? 0 : 1;
            case 1:
                return ((RangeCut) obj) == this ? 0 : -1;
            default:
                return super.compareTo(obj);
        }
    }

    @Override
    public Comparable endpoint() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("range unbounded on this side");
            case 1:
                throw new IllegalStateException("range unbounded on this side");
            default:
                return super.endpoint();
        }
    }

    @Override
    public final boolean isLessThan(Comparable comparable) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return true;
            default: {
                // the read keeps RangeSupport's class initialization
                int marker = RangeSupport.marker;
                return this.value.compareTo(comparable) <= 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Sentinels hash by identity, matching their identity-only comparisons.
        switch (this.kind) {
            case 0:
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.value.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "+∞";
            case 1:
                return "-∞";
            default:
                // Valued kinds print their value between a backslash and a slash, so a value of 5
                // gives \5/.
                return "\\" + this.value + "/";
        }
    }
}
