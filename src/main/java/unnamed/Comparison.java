/*
 * Abstract chained comparison: each compare method returns the Comparison to continue with, and
 * getResult gives the final int. GREATER and LESS are DecidedComparison instances built with 1 and
 * -1, and EQUAL is an ActiveComparison.
 */
package unnamed;

import java.util.Comparator;

public abstract class Comparison {
    public static final DecidedComparison GREATER = new DecidedComparison(1);
    public static final ActiveComparison EQUAL = new ActiveComparison();
    public static final DecidedComparison LESS = new DecidedComparison(-1);

    public abstract Comparison compareBoolean(boolean z, boolean z2);

    public abstract Comparison compareBooleanDesc(boolean z, boolean z2);

    public abstract Comparison compareInt(int i, int i2);

    public abstract Comparison compareLong(long j, long j2);

    public abstract Comparison compareWith(Object obj, Object obj2, Comparator comparator);

    public abstract int getResult();
}
