package unnamed;

/**
 * The empty stack trace that cheap exceptions set instead of filling in their own.
 */
public final class StackTraces {
    private StackTraces() {
    }

    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
