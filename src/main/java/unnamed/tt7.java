package unnamed;

/**
 * Failures of read-only collections.
 */
public final class tt7 {
    private tt7() {
    }

    /** The error thrown when a read-only collection is asked to perform a mutating operation. */
    public static UnsupportedOperationException F(String operation) {
        return new UnsupportedOperationException(operation + " is not supported on a read-only list");
    }
}
