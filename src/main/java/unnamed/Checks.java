package unnamed;

import com.google.common.base.Preconditions;

/**
 * Argument and state checks of the merged library copies (Guava's Preconditions, which Media3's
 * Assertions mirror); each member hands on to Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void checkWithMessage(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** kotlin's require(false) { message }: throws IllegalArgumentException(message). */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
