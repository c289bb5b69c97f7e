/*
 * Splits one long into a quotient and a remainder by 10 and keeps them with a sign flag; the
 * static functions only read the fields.
 */
package unnamed;

public final class DurationParts {
    public static final DurationParts ZERO = new DurationParts(4611686018427387903L, true);
    public final boolean isNegative;
    public final long wholeSeconds;
    public final long nanoseconds;

    public DurationParts(long l, boolean bl) {
        this.isNegative = bl;
        // Integer division, so l = 57 gives wholeSeconds 5 and nanoseconds 7; a negative l gives
        // negative parts, e.g. -57 gives -5 and -7.
        this.wholeSeconds = l / 10L;
        this.nanoseconds = l % 10L;
    }

    public static final boolean isNegative(DurationParts $this$isNegative) {
        return $this$isNegative.isNegative;
    }

    public static final long nanoseconds(DurationParts $this$nanoseconds) {
        return $this$nanoseconds.nanoseconds;
    }

    public static final long wholeSeconds(DurationParts $this$wholeSeconds) {
        return $this$wholeSeconds.wholeSeconds;
    }
}
