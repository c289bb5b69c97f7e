package unnamed;

/**
 * Outlined throw helper for a call made in the wrong state.
 */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws at once with the caller's message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
