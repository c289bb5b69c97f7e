/*
 * Value type over the endOfPaginationReached flag kept in FixedSpacingBase. Two instances are
 * equal exactly when their flags match, and hashCode follows Boolean.hashCode, so it agrees with
 * equals. toString gives the Loading form. NOT_ENDED is a shared instance whose flag is false.
 */
package unnamed;

public final class LoadingState extends FixedSpacingBase {
    public static final LoadingState NOT_ENDED = new LoadingState(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadingState) {
            boolean z = ((LoadingState) obj).endOfPaginationReached;
            if (this.endOfPaginationReached == z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        // wc3.r appends the flag and the closing parenthesis to the builder.
        return wc3.r(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }

    public LoadingState(boolean z) {
        super(z);
    }
}
