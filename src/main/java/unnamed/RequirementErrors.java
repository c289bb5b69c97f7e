package unnamed;

/**
 * The throw helper R8 outlined from Kotlin's require(...) (message "Failed requirement."). It
 * always throws.
 */
public final class RequirementErrors {
    private RequirementErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
